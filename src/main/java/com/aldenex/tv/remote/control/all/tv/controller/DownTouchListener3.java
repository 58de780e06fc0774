/*
 * Handles one key of the Roku Wi-Fi remote: a touch presses the view and vibrates, and lifting the
 * finger unpresses it, logs an analytics event and sends key 8 to the activity's device IP.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.MotionEvent;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.RokuWifiRemoteActivity;

/**
 * The Down key of RokuWifiRemoteActivity's direction pad: the key is sent once when the finger
 * lifts, and the button shows pressed while touched.
 */
public final class DownTouchListener3 implements View.OnTouchListener {
    public final RokuWifiRemoteActivity activity;

    public DownTouchListener3(RokuWifiRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.setPressed(true);
                UiUtils.vibrate(this.activity, 50);
                // Consuming the down event lets the later UP and CANCEL events reach this
                // listener.
                return true;
            case MotionEvent.ACTION_UP:
                view.setPressed(false);
                Analytics.logEvent("wifi_remote_btn_use");
                UiUtils.sendRokuKey(this.activity.mDeviceIp, 8);
                return true;
            // A cancelled gesture only clears the pressed look, so no key is sent.
            case MotionEvent.ACTION_CANCEL:
                view.setPressed(false);
                return true;
            default:
                return true;
        }
    }
}
