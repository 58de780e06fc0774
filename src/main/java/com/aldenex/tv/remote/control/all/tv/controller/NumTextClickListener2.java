/*
 * Sends the universal NUM_0 code for WifiUniRemoteActivity's 0 key through the shared
 * BaseActivity.keyControl.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.WifiUniRemoteActivity;
import com.connectsdk.service.capability.VSPPKeyCode;

/**
 * The "0" key of the Wi-Fi remote's number pad.
 */
public final class NumTextClickListener2 implements View.OnClickListener {
    public final WifiUniRemoteActivity activity;

    public NumTextClickListener2(WifiUniRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Skipped when the page is not connected or keyControl is unset; the 50 ms vibration still
        // happens.
        if (activity.isConnected(activity) && BaseActivity.keyControl != null) {
            BaseActivity.keyControl.sendUniversalKeyCode(VSPPKeyCode.NUM_0, null);
        }
        UiUtils.vibrate(activity, 50);
    }
}
