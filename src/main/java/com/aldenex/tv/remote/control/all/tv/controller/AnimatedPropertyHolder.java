/*
 * Holds the data for animating one android.util.Property: the float values, the Property itself
 * and extra arguments, all fixed at construction.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.util.Property;

public abstract class AnimatedPropertyHolder {
    public final float[] values;
    public final Property property;
    public final Object[] arguments;

    public AnimatedPropertyHolder(float[] values, Property property, Object[] arguments) {
        this.values = values;
        this.property = property;
        this.arguments = arguments;
    }
}
