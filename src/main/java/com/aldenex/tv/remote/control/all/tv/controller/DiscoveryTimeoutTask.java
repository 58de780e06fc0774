package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.WifiUniRemoteActivity;

/**
 * End of the Wi-Fi remote's search window: the connection status (or error) is shown.
 */
public final class DiscoveryTimeoutTask implements Runnable {
    public final WifiUniRemoteActivity activity;

    public DiscoveryTimeoutTask(WifiUniRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing()) {
            WifiUniRemoteActivity.refreshConnectStatus(activity);
        }
    }
}
