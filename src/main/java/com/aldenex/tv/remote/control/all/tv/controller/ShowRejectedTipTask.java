package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamsungWifiRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamsungWifiStatusRunnable;

/**
 * Samsung connection follow-up. mode 0: try to connect again (after a power press without a
 * connection, or from the "TV refused" tip); mode 1: when still not connected, show the error
 * (the TV refused or could not be reached).
 */
public final class ShowRejectedTipTask implements Runnable {
    public final SamsungWifiRemoteActivity activity;
    public final int mode;

    public ShowRejectedTipTask(SamsungWifiRemoteActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (this.activity.isFinishing()) {
            return;
        }
        if (this.mode == 0) {
            this.activity.refreshConnection();
            return;
        }
        if (!DeviceManager.getInstance().isConnected()) {
            this.activity.runOnUiThread(new SamsungWifiStatusRunnable(this.activity, 1));
        }
    }
}
