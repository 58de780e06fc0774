package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.AndroidActivity;

/**
 * The Android TV session is up: the status icon turns green and the error row hides.
 */
public final class ConnectedRunnable implements Runnable {
    public final AndroidActivity activity;

    public ConnectedRunnable(AndroidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing()) {
            AndroidActivity.updateConnectStatus(activity);
        }
    }
}
