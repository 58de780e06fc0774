package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.AndroidActivity;

/**
 * A new search starts: the Android TV remote's error row is hidden meanwhile.
 */
public final class StartDiscoveryRunnable implements Runnable {
    public final AndroidActivity activity;

    public StartDiscoveryRunnable(AndroidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing()) {
            activity.mErrorItem.setVisibility(View.GONE);
        }
    }
}
