/*
 * Sends the tapped number pad digit to the TV of whichever remote page built the listener.
 * FireTvActivity digits go out as an ADB shell keyevent, and LG digits go through the shared
 * BaseActivity.keyControl. Either way the phone vibrates, even if nothing was sent.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiRemoteActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.connectsdk.service.capability.KeyControl;

/**
 * A digit of the LG Wi-Fi remote's number pad (rows "1" to "9") is sent as that number key.
 */
public final class NumItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final LgWifiRemoteActivity activity;

    public NumItemClickListener(LgWifiRemoteActivity activity) {
        this.activity = activity;
    }

    /** FireTvActivity: the digit is sent over ADB (KEYCODE_0 is 7). */
    public com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvActivity fireActivity;

    /**
     * The final LG field is set to null here, so onItemChildClick takes the FireTv branch.
     */
    public NumItemClickListener(com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvActivity activity) {
        this.activity = null;
        this.fireActivity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (fireActivity != null) {
            if (position >= 0 && position < fireActivity.numList.size()) {
                // Each list entry must be a digit string; for "5" the command is "input keyevent
                // 12".
                int digit = Integer.parseInt(fireActivity.numList.get(position));
                AppUtils.sendShellCommand(com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvActivity.adbShell, "input keyevent " + (7 + digit) + "\n");
            }
            UiUtils.vibrate(fireActivity, 100);
            return;
        }
        // The position check keeps taps outside the list from reading it. Nothing is sent unless
        // the page reports a connection and keyControl exists.
        if (position >= 0 && position < activity.mNumbers.size() && activity.isConnected(activity) && BaseActivity.keyControl != null) {
            int digit = Integer.parseInt(activity.mNumbers.get(position));
            BaseActivity.keyControl.sendKeyCode(KeyControl.KeyCode.createFromInteger(digit), null);
        }
        UiUtils.vibrate(activity, 100);
    }
}
