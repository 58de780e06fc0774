/*
 * Forwards a value change to a RangeSlider listener, casting the untyped source to RangeSlider;
 * any other source type throws ClassCastException.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.material.slider.RangeSlider;

public abstract class SliderChangeDispatcher {
    public static void dispatchValueChange(RangeSlider.OnChangeListener onChangeListener, Object obj, float f, boolean z) {
        onChangeListener.onValueChange((RangeSlider) obj, f, z);
    }
}
