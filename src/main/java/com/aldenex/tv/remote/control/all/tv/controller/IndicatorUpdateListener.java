/*
 * Feeds every frame of the bar's animator into its drawn width.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.animation.ValueAnimator;

/**
 * Moves the default indicator's bar to each animated width.
 */
public final class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final IndicatorProgressBar bar;

    public IndicatorUpdateListener(IndicatorProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The value is a Float because startAnimation builds the animator with ofFloat; invalidate
        // makes onDraw paint the new width.
        this.bar.progress = (Float) animation.getAnimatedValue();
        this.bar.invalidate();
    }
}
