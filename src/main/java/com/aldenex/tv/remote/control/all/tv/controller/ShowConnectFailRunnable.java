/*
 * Runnable that reveals AndroidActivity's connection-error row, doing nothing once the activity is
 * finishing.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.AndroidActivity;

/**
 * Shows the AndroidActivity screen's connection-error row.
 */
public final class ShowConnectFailRunnable implements Runnable {
    public final AndroidActivity activity;

    public ShowConnectFailRunnable(AndroidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Skipped while the activity finishes, so a delayed post does not touch views of a screen
        // being torn down.
        if (!activity.isFinishing()) {
            activity.mErrorItem.setVisibility(View.VISIBLE);
        }
    }
}
