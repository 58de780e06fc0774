package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The indicator the cast browser screens hand to the web layout: a thin horizontal progress bar
 * along the top of the page.
 */
public final class CustomIndicator extends IndicatorView {
    public final ProgressBar progressBar;

    public CustomIndicator(Context context) {
        super(context, null, 0);
        this.progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        this.progressBar.setMax(100);
        addView(this.progressBar, new FrameLayout.LayoutParams(-1, -2));
    }

    @Override
    public void reset() {
        this.progressBar.setProgress(0);
    }

    @Override
    public void setProgress(int progress) {
        this.progressBar.setProgress(progress);
    }

    @Override
    public FrameLayout.LayoutParams indicatorLayoutParams() {
        // 3 dp high, rounded to whole pixels, pinned to the top edge (48 is Gravity.TOP).
        int height = (int) (3.0F * getContext().getResources().getDisplayMetrics().density + 0.5F);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, height);
        params.gravity = 48;
        return params;
    }
}
