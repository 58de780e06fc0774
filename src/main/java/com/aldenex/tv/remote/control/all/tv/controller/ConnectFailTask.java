/*
 * A UI-thread step for a WifiUniRemoteActivity that makes its connection-error row visible, unless
 * the screen is already closing.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.WifiUniRemoteActivity;

/**
 * Shows the WifiUniRemoteActivity screen's connection-error row.
 */
public final class ConnectFailTask implements Runnable {
    public final WifiUniRemoteActivity activity;

    public ConnectFailTask(WifiUniRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A finishing screen is left unchanged.
        if (!activity.isFinishing()) {
            activity.mErrorItem.setVisibility(View.VISIBLE);
        }
    }
}
