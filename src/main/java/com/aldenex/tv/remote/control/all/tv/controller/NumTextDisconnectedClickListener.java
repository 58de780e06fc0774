package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiRemoteActivity;

/**
 * A number key pressed while the LG TV is not connected: the pad closes and the connection error is shown.
 */
public final class NumTextDisconnectedClickListener implements View.OnClickListener {
    public final LgWifiRemoteActivity activity;

    public NumTextDisconnectedClickListener(LgWifiRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.mNumPopup != null) {
            activity.mNumPopup.dismiss();
        }
        LgWifiRemoteActivity.updateConnectStatus(activity);
        UiUtils.vibrate(activity, 100);
    }
}
