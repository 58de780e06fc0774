package com.aldenex.tv.remote.control.all.tv.controller;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Hides the default indicator once its closing animation has filled the bar.
 */
public final class IndicatorEndListener extends AnimatorListenerAdapter {
    public final IndicatorProgressBar bar;

    public IndicatorEndListener(IndicatorProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.bar.state == 2) {
            this.bar.hide();
            this.bar.progress = 0.0F;
        }
    }
}
