package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.AndroidActivity;

/**
 * End of the Android TV remote's search window: the connection status (or error) is shown.
 */
public final class DiscoveryTimeoutRunnable implements Runnable {
    public final AndroidActivity activity;

    public DiscoveryTimeoutRunnable(AndroidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing()) {
            AndroidActivity.updateConnectStatus(activity);
        }
    }
}
