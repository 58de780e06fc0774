package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the browser's progress indicators: a view laid over the top of the web view that the
 * web layout adds (hidden) and the chrome client shows while a page loads.
 */
public class IndicatorView extends FrameLayout implements ProgressIndicator {

    public IndicatorView(Context context) {
        this(context, null, 0);
    }

    public IndicatorView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void reset() {
    }

    @Override
    public void setProgress(int progress) {
    }

    /**
     * How the web layout places this view: full width, wrapped height, at the top.
     */
    public FrameLayout.LayoutParams indicatorLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        params.gravity = 48;
        return params;
    }
}
