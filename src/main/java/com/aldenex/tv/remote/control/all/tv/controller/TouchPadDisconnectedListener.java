package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.MotionEvent;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiRemoteActivity;

/**
 * The LG touch pad while the TV is not connected: a tap shows the connection error.
 */
public final class TouchPadDisconnectedListener implements View.OnTouchListener {
    public final LgWifiRemoteActivity activity;

    public TouchPadDisconnectedListener(LgWifiRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            LgWifiRemoteActivity.updateConnectStatus(activity);
            UiUtils.vibrate(activity, 80);
        }
        return true;
    }
}
