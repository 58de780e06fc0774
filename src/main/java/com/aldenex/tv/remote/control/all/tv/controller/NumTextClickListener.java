/*
 * Sends the 0 key for the LG or Android TV remote page, whichever the constructor supplied. The
 * other page field stays null, and onClick tests the LG one first.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.AndroidActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiRemoteActivity;
import com.connectsdk.service.capability.KeyControl;
import com.selmevik.remote.android.tv.AndroidTvControl;

/**
 * The "0" key of a number pad: LG Wi-Fi remote (webOS number key) or Android TV remote (KEYCODE_0).
 */
public final class NumTextClickListener implements View.OnClickListener {
    public LgWifiRemoteActivity lgActivity;
    public AndroidActivity androidActivity;

    public NumTextClickListener(LgWifiRemoteActivity activity) {
        this.lgActivity = activity;
    }

    public NumTextClickListener(AndroidActivity activity) {
        this.androidActivity = activity;
    }

    @Override
    public void onClick(View view) {
        if (lgActivity != null) {
            // Without a connection or a keyControl the key is skipped, but the tap still vibrates:
            // 100 ms here against 50 ms on the Android page.
            if (lgActivity.isConnected(lgActivity) && BaseActivity.keyControl != null) {
                BaseActivity.keyControl.sendKeyCode(KeyControl.KeyCode.NUM_0, null);
            }
            UiUtils.vibrate(lgActivity, 100);
        } else if (androidActivity != null) {
            // The static connection of AndroidTvControl decides here, not the page.
            if (AndroidTvControl.isConnected()) {
                // 7 is Android's KEYCODE_0.
                AndroidTvControl.get().sendKeyPress(7);
            }
            UiUtils.vibrate(androidActivity, 50);
        }
    }
}
