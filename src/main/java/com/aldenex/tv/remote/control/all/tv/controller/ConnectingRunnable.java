package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvActivity;

/**
 * Shows FireTvActivity as connecting: the error row is hidden until the ADB connect ends.
 */
public final class ConnectingRunnable implements Runnable {
    public final FireTvActivity activity;

    public ConnectingRunnable(FireTvActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.activity.isFinishing()) {
            return;
        }
        this.activity.mErrorItem.setVisibility(View.GONE);
    }
}
