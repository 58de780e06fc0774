package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvActivity;

/**
 * FireTvActivity could not open the ADB shell: the red status icon and the error row show.
 */
public final class ConnectErrorRunnable implements Runnable {
    public final FireTvActivity activity;

    public ConnectErrorRunnable(FireTvActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.activity.isFinishing()) {
            return;
        }
        this.activity.mIvConnectStatus.setImageResource(R.drawable.ic_wifi_connect_red);
        this.activity.mErrorItem.setVisibility(View.VISIBLE);
    }
}
