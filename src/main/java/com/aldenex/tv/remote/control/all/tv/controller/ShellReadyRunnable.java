package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvActivity;

/**
 * The ADB shell is open (or was already): FireTvActivity shows the connection state.
 */
public final class ShellReadyRunnable implements Runnable {
    public final FireTvActivity activity;

    public ShellReadyRunnable(FireTvActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.activity.isFinishing()) {
            return;
        }
        this.activity.updateConnectStatus();
    }
}
