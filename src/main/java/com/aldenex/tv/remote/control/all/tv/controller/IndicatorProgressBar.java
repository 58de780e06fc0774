/*
 * Draws a load bar whose width is animated by a ValueAnimator: setProgress turns page progress
 * into a slow run towards 95% or a quick finish, IndicatorUpdateListener copies each animated
 * width into progress and redraws, and IndicatorEndListener hides the bar after the finish. state
 * stops show from restarting a running animation and setProgress from restarting the finish.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * The web layout's default indicator: a bar drawn across the top whose width follows the load
 * progress. WebLayoutBuilder sets its fields right after construction. state is 0 idle, 1 running,
 * 2 finishing; progress is the drawn width in pixels.
 */
public final class IndicatorProgressBar extends IndicatorView {
    public int targetWidth;
    public int uniformDuration;
    public int decelerateDuration;
    public int endAnimationDuration;
    public int state;
    public float progress;
    public int barHeight;
    public IndicatorUpdateListener updateListener;
    public IndicatorEndListener endListener;
    public Paint paint;
    public int color;
    public ValueAnimator animator;

    public IndicatorProgressBar(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // A FrameLayout skips onDraw by default, so without this the bar would never be painted.
        setWillNotDraw(false);
    }

    public final void setColor(int color) {
        this.color = color;
        // paint may still be null before the builder assigns it; the color is kept either way.
        if (this.paint != null) {
            this.paint.setColor(color);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.paint != null) {
            canvas.drawRect(0.0F, 0.0F, this.progress, getHeight(), this.paint);
        }
    }

    @Override
    public void show() {
        // progress is zeroed only when the bar becomes visible, so showing an already visible bar
        // continues from its current width.
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
            this.progress = 0.0F;
        }
        // Example: with targetWidth 1000 the run-up animates from the current width to 950 pixels
        // over uniformDuration milliseconds.
        if (this.state == 0) {
            // Runs towards 95% of the width, slowing down near the end.
            startAnimation(this.progress, this.targetWidth * 0.95F, this.uniformDuration, false);
            this.state = 1;
        }
    }

    @Override
    public void hide() {
        // Back to idle, so the next show starts a fresh run-up.
        this.state = 0;
        if (this.animator != null) {
            this.animator.cancel();
        }
        setVisibility(GONE);
    }

    @Override
    public void reset() {
        this.progress = 0.0F;
        if (this.animator != null && this.animator.isStarted()) {
            this.animator.cancel();
        }
        this.state = 0;
    }

    @Override
    public void setProgress(int newProgress) {
        // Example: 40 calls show, which does nothing while running; 100 starts the finish from the
        // current width; a later 100 is ignored because state is already 2. Progress 0 changes
        // nothing.
        if (newProgress >= 95 && this.state != 2) {
            // The rest of the bar is filled quickly, then the end listener hides it.
            this.state = 2;
            startAnimation(this.progress, this.targetWidth, this.endAnimationDuration, true);
        } else if (newProgress > 0 && newProgress < 95) {
            show();
        }
    }

    public final void startAnimation(float from, float to, int duration, boolean finishing) {
        // Only one animator may drive progress at a time, so any earlier one is stopped first.
        if (this.animator != null) {
            this.animator.cancel();
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(duration);
        // The finish fills at a steady rate, while the run-up decelerates.
        valueAnimator.setInterpolator(finishing ? new LinearInterpolator() : new DecelerateInterpolator());
        valueAnimator.addUpdateListener(this.updateListener);
        // Only the finishing animation ends by hiding the bar.
        if (finishing) {
            valueAnimator.addListener(this.endListener);
        }
        this.animator = valueAnimator;
        valueAnimator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animator so it no longer updates a view that has left the window.
        if (this.animator != null) {
            this.animator.cancel();
        }
    }
}
