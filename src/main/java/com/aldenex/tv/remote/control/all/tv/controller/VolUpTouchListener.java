/*
 * Maps each completed touch on FireTvActivity's volume-up key to one shell key event. Press shows
 * the pressed look with a 50 ms vibration, release clears it, logs use and writes the command to
 * the static adbShell, and cancel only clears the look.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.MotionEvent;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvActivity;

/**
 * The volume-up key of FireTvActivity: shown pressed while touched, and sent once as an ADB key event
 * (keycode 24) when the finger lifts.
 */
public final class VolUpTouchListener implements View.OnTouchListener {
    public final FireTvActivity activity;

    public VolUpTouchListener(FireTvActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Every action returns true, so the view's own click handling never runs and the key is
        // sent only from here.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.setPressed(true);
                AppUtils.vibrate(this.activity, 50);
                return true;
            case MotionEvent.ACTION_UP:
                view.setPressed(false);
                AnalyticsLogger.logEvent("wifi_remote_btn_use");
                // The command ends in a newline so the shell runs it; adbShell is read from
                // FireTvActivity's static field at release time.
                AppUtils.sendShellCommand(FireTvActivity.adbShell, "input keyevent 24\n");
                return true;
            case MotionEvent.ACTION_CANCEL:
                // On a cancelled gesture the pressed look is released without sending the key.
                view.setPressed(false);
                return true;
            default:
                return true;
        }
    }
}
