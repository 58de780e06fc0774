package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.Gravity;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiRemoteActivity;

/**
 * Shows the LG Wi-Fi remote's popup at the bottom of the screen, once the window can take it.
 */
public final class ShowChannelPopupRunnable implements Runnable {
    public final LgWifiRemoteActivity activity;
    public final View anchor;

    public ShowChannelPopupRunnable(LgWifiRemoteActivity activity, View anchor) {
        this.activity = activity;
        this.anchor = anchor;
    }

    @Override
    public final void run() {
        if (activity.isFinishing() || activity.mChannelPopup == null) {
            return;
        }
        activity.mChannelPopup.showAtLocation(activity.mIvBack, Gravity.BOTTOM, 0, 0);
    }
}
