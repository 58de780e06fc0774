package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.animation.Interpolator;

/**
 * A background color fade: from startColor to endColor, after delay (a fraction of duration),
 * over duration milliseconds with the given interpolator.
 */
public final class ColorAnimationParams {
    public final int startColor;
    public final int endColor;
    public final float delay;
    public final int duration;
    public final Interpolator interpolator;

    public ColorAnimationParams(int startColor, int endColor, float delay, int duration, Interpolator interpolator) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.delay = delay;
        this.duration = duration;
        this.interpolator = interpolator;
    }
}
