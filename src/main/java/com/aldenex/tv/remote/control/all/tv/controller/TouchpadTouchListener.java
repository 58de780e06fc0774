package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvActivity;

/**
 * Feeds FireTvActivity's touchpad to its gesture detector (taps send OK, flings directions); the
 * page's scroll view is kept from taking the drag.
 */
public final class TouchpadTouchListener implements View.OnTouchListener {
    public final FireTvActivity activity;

    public TouchpadTouchListener(FireTvActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        FireTvActivity page = this.activity;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (page.touchpadGestureDetector == null) {
            page.touchpadGestureDetector = new GestureDetector(page, page.new TouchpadGestureListener());
        }
        return page.touchpadGestureDetector.onTouchEvent(event);
    }
}
