package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.AndroidActivity;

/**
 * Wi-Fi came back: the Android TV remote searches for its TV again.
 */
public final class ReconnectRunnable implements Runnable {
    public final AndroidActivity activity;

    public ReconnectRunnable(AndroidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing()) {
            activity.startDiscovery();
        }
    }
}
