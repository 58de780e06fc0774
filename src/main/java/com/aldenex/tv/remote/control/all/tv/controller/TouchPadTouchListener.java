/*
 * Turns touches into TV input, depending on which constructor set its activity. For
 * WifiUniRemoteActivity, events go to that screen's GestureDetector. For LG, the gesture is
 * tracked in fields of LgWifiRemoteActivity and drives BaseActivity.mouseControl. DOWN records the
 * start, MOVE marks a drag once it leaves TAP_SLOP and sends relative moves, and UP clicks only if
 * no drag happened. Every LG event returns true, so the pad keeps receiving the rest of the
 * gesture.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.WifiUniRemoteActivity;

/**
 * Touch pad of a Wi-Fi remote. On the LG screen a drag moves the TV's pointer and a tap clicks; on the other Wi-Fi screen
 * swipes are direction keys and a tap is OK (through the screen's GestureListener).
 */
public final class TouchPadTouchListener implements View.OnTouchListener {
    /** Moves shorter than this (px) still count as a tap. */
    private static final float TAP_SLOP = 12f;

    public LgWifiRemoteActivity lgActivity;
    public WifiUniRemoteActivity uniActivity;

    public TouchPadTouchListener(LgWifiRemoteActivity activity) {
        this.lgActivity = activity;
    }

    public TouchPadTouchListener(WifiUniRemoteActivity activity) {
        this.uniActivity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (uniActivity != null) {
            // The detector is built on the first touch and stored on the activity, so later
            // touches reuse it.
            if (uniActivity.gestureDetector == null) {
                uniActivity.gestureDetector = new GestureDetector(uniActivity, uniActivity.new GestureListener(null));
            }
            return uniActivity.gestureDetector.onTouchEvent(event);
        }
        LgWifiRemoteActivity a = lgActivity;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                a.mTouchDownX = x;
                a.mTouchDownY = y;
                a.mLastTouchX = x;
                a.mLastTouchY = y;
                a.mLastTouchTime = event.getEventTime();
                a.mTouchMoved = false;
                a.mClicked = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Slop is measured from the down point, not the last point; a move from (0, 0) to
                // (8, 10) is about 12.8 px and starts a drag.
                if (!a.mTouchMoved && Math.hypot(x - a.mTouchDownX, y - a.mTouchDownY) > TAP_SLOP) {
                    a.mTouchMoved = true;
                }
                // A NaN last position, set on UP and CANCEL, blocks moves until the next DOWN.
                if (a.mTouchMoved && !Float.isNaN(a.mLastTouchX) && BaseActivity.mouseControl != null) {
                    BaseActivity.mouseControl.move(x - a.mLastTouchX, y - a.mLastTouchY);
                }
                // The last position updates on every move, even below the slop, so the first drag
                // delta is taken from the previous event rather than from the down point.
                a.mLastTouchX = x;
                a.mLastTouchY = y;
                a.mLastTouchTime = event.getEventTime();
                return true;
            case MotionEvent.ACTION_UP:
                if (!a.mTouchMoved && BaseActivity.mouseControl != null) {
                    BaseActivity.mouseControl.click();
                    a.mClicked = true;
                    UiUtils.vibrate(a, 50);
                }
                // Clearing the last position ends the gesture, so stray moves before the next DOWN
                // send nothing.
                a.mLastTouchX = Float.NaN;
                a.mLastTouchY = Float.NaN;
                return true;
            case MotionEvent.ACTION_CANCEL:
                a.mLastTouchX = Float.NaN;
                a.mLastTouchY = Float.NaN;
                return true;
            default:
                return true;
        }
    }
}
