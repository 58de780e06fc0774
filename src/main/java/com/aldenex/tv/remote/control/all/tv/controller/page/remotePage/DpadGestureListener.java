/*
 * Turns touch gestures on the Fire TV remote page into d-pad key presses sent through
 * RemoteHelper, and records the current drag direction on the activity while it is connecting. A
 * fling of more than 100 pixels picks left, right, up or down, and a single tap sends select. Each
 * key is sent only when isToolbarConnected() is true and mToolbarStatus exists and is selected.
 * Every key carries a DpadKeyCallback built with this listener and its own index, 0 to 4. onScroll
 * writes the activity's direction field instead of sending keys.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.DpadKeyCallback;
import com.aldenex.tv.remote.control.all.tv.controller.JsonNode2;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteHelper;

public final class DpadGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final FireTvPingActivity activity;

    public DpadGestureListener(FireTvPingActivity fireTvPingActivity) {
        this.activity = fireTvPingActivity;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        JsonNode2.logWifiRemoteBtnUse();
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // Deltas are start minus end, so a positive x means the finger moved left and a positive y
        // means it moved up.
        float x = motionEvent.getX() - motionEvent2.getX();
        float y = motionEvent.getY() - motionEvent2.getY();
        // Branches are tried left, right, up, down, so a diagonal with both deltas over 100 counts
        // as horizontal: start (300, 200) to end (150, 50) gives x = 150 and y = 150 and sends
        // dpad_left. The velocity test only rejects a zero speed on that axis.
        if (x > 100.0f && Math.abs(f) > 0.0f) {
            int defaultMode = FireTvPingActivity.DEFAULT_MODE;
            FireTvPingActivity fireTvPingActivity = this.activity;
            // A qualifying swipe is still dropped, returning false, when the toolbar is not
            // connected or its status view is missing or not selected.
            if (!fireTvPingActivity.isToolbarConnected()) {
                return false;
            }
            View view = fireTvPingActivity.mToolbarStatus;
            if (view == null || !view.isSelected()) {
                return false;
            }
            RemoteHelper.getInstance(fireTvPingActivity).sendKey("dpad_left", new DpadKeyCallback(this, 0));
            return true;
        } else if (motionEvent2.getX() - motionEvent.getX() > 100.0f && Math.abs(f) > 0.0f) {
            int defaultMode2 = FireTvPingActivity.DEFAULT_MODE;
            FireTvPingActivity fireTvPingActivity2 = this.activity;
            if (!fireTvPingActivity2.isToolbarConnected()) {
                return false;
            }
            View view2 = fireTvPingActivity2.mToolbarStatus;
            if (view2 == null || !view2.isSelected()) {
                return false;
            }
            RemoteHelper.getInstance(fireTvPingActivity2).sendKey("dpad_right", new DpadKeyCallback(this, 1));
            return true;
        } else if (y > 100.0f && Math.abs(f2) > 0.0f) {
            int defaultMode3 = FireTvPingActivity.DEFAULT_MODE;
            FireTvPingActivity fireTvPingActivity3 = this.activity;
            if (!fireTvPingActivity3.isToolbarConnected()) {
                return false;
            }
            View view3 = fireTvPingActivity3.mToolbarStatus;
            if (view3 == null || !view3.isSelected()) {
                return false;
            }
            RemoteHelper.getInstance(fireTvPingActivity3).sendKey("dpad_up", new DpadKeyCallback(this, 2));
            return true;
        } else if (motionEvent2.getY() - motionEvent.getY() <= 100.0f || Math.abs(f2) <= 0.0f) {
            return false;
        } else {
            int defaultMode4 = FireTvPingActivity.DEFAULT_MODE;
            FireTvPingActivity fireTvPingActivity4 = this.activity;
            if (!fireTvPingActivity4.isToolbarConnected()) {
                return false;
            }
            View view4 = fireTvPingActivity4.mToolbarStatus;
            if (view4 == null || !view4.isSelected()) {
                return false;
            }
            RemoteHelper.getInstance(fireTvPingActivity4).sendKey("dpad_down", new DpadKeyCallback(this, 3));
            return true;
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // Uses raw screen coordinates, comparing horizontal travel with circleRadius and vertical
        // travel with innerRadius. Order is right, down, left, up, and the signed tests come
        // first, so the abs() tests below can only match negative deltas. With both radii 50, dx =
        // -80 and dy = 60 gives down, not left.
        if (motionEvent2.getRawX() - motionEvent.getRawX() > this.activity.circleRadius) {
            // The direction is stored only while isConnecting is set, but the scroll is reported
            // as consumed either way.
            if (this.activity.isConnecting) {
                FireTvPingActivity fireTvPingActivity = this.activity;
                fireTvPingActivity.direction = "right";
            }
            return true;
        } else if (motionEvent2.getRawY() - motionEvent.getRawY() > this.activity.innerRadius) {
            if (this.activity.isConnecting) {
                FireTvPingActivity fireTvPingActivity2 = this.activity;
                fireTvPingActivity2.direction = "down";
            }
            return true;
        } else if (Math.abs(motionEvent2.getRawX() - motionEvent.getRawX()) > this.activity.circleRadius) {
            if (this.activity.isConnecting) {
                FireTvPingActivity fireTvPingActivity3 = this.activity;
                fireTvPingActivity3.direction = "left";
            }
            return true;
        } else if (Math.abs(motionEvent2.getRawY() - motionEvent.getRawY()) > this.activity.innerRadius) {
            if (this.activity.isConnecting) {
                FireTvPingActivity fireTvPingActivity4 = this.activity;
                fireTvPingActivity4.direction = "up";
            }
            return true;
        } else {
            // Inside both radii the direction is cleared to an empty string and the scroll is left
            // unconsumed.
            if (this.activity.isConnecting) {
                FireTvPingActivity fireTvPingActivity5 = this.activity;
                fireTvPingActivity5.direction = "";
            }
            return false;
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        // A tap sends select under the same connection and status-view checks as a fling;
        // otherwise it returns false.
        int defaultMode = FireTvPingActivity.DEFAULT_MODE;
        FireTvPingActivity fireTvPingActivity = this.activity;
        if (fireTvPingActivity.isToolbarConnected()) {
            View view = fireTvPingActivity.mToolbarStatus;
            if (view != null && view.isSelected()) {
                RemoteHelper.getInstance(fireTvPingActivity).sendKey("select", new DpadKeyCallback(this, 4));
                return true;
            }
        }
        return false;
    }
}
