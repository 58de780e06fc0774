/*
 * Casts an untyped slider argument to Slider and calls the listener, so a non-Slider object throws
 * ClassCastException.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.material.slider.Slider;

public abstract class SliderListenerHelper {
    public static void dispatchValueChange(Slider.OnChangeListener listener, Object slider, float value, boolean fromUser) {
        listener.onValueChange((Slider) slider, value, fromUser);
    }
}
