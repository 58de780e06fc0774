package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvActivity;

/**
 * Wi-Fi came back on FireTvActivity: a closed ADB shell is dropped and reconnected, an open one
 * just refreshes the status.
 */
public final class WifiReconnectRunnable implements Runnable {
    public final FireTvActivity activity;

    public WifiReconnectRunnable(FireTvActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.activity.isFinishing()) {
            return;
        }
        AdbShell shell = FireTvActivity.adbShell;
        if (shell == null || shell.isClosed) {
            FireTvActivity.adbShell = null;
            this.activity.connectToDevice();
        } else {
            this.activity.updateConnectStatus();
        }
    }
}
