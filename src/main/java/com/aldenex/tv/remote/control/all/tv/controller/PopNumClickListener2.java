/*
 * Turns a tap on a number-pad row into a universal number-key command to the connected Wi-Fi TV,
 * with a short vibration.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.WifiUniRemoteActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.connectsdk.service.capability.VSPPKeyCode;

/**
 * A digit of the Wi-Fi remote's number pad (rows "1" to "9") is sent as that number key.
 */
public final class PopNumClickListener2 implements BaseQuickAdapter.OnItemChildClickListener {
    public final WifiUniRemoteActivity activity;

    public PopNumClickListener2(WifiUniRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Sending needs a valid position, a live connection and a key control; the vibration below
        // runs whatever the outcome.
        if (position >= 0 && position < activity.numberList.size() && activity.isConnected(activity) && BaseActivity.keyControl != null) {
            int digit = Integer.parseInt(activity.numberList.get(position));
            // Digit 7 becomes the constant NUM_7; a name with no matching constant makes valueOf
            // throw, and no result callback is passed.
            BaseActivity.keyControl.sendUniversalKeyCode(VSPPKeyCode.valueOf("NUM_" + digit), null);
        }
        UiUtils.vibrate(activity, 50);
    }
}
