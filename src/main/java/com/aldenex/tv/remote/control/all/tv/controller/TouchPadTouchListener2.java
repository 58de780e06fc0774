package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.AndroidActivity;

/**
 * Touch pad of the Android TV remote: swipes are direction keys and a tap is OK (the screen's GestureListener).
 */
public final class TouchPadTouchListener2 implements View.OnTouchListener {
    public final AndroidActivity activity;

    public TouchPadTouchListener2(AndroidActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (activity.gestureDetector == null) {
            activity.gestureDetector = new GestureDetector(activity, activity.new GestureListener());
        }
        return activity.gestureDetector.onTouchEvent(event);
    }
}
