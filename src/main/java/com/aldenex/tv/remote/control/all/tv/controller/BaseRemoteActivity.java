package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog.AndroidPinDialog;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.ReSearchActivity;

/**
 * Listens to the Android TV remote session started from ReSearchActivity's device list. When the
 * session is up the screen returns the TV's IP (TaskRunnable kind 0); when the TV shows a pairing
 * code the PIN dialog opens (PrefsHelper kind 2 checks this listener's activity).
 */
public final class BaseRemoteActivity implements TvRemoteListener {
    public final ReSearchActivity activity;
    public final TvDevice device;

    public BaseRemoteActivity(ReSearchActivity activity, TvDevice device) {
        this.activity = activity;
        this.device = device;
    }

    @Override
    public void onSessionReady() {
        if (this.activity.isFinishing()) {
            return;
        }
        this.activity.runOnUiThread(new TaskRunnable(0, this, this.device));
    }

    @Override
    public void onPinRequired() {
        if (this.activity.isFinishing()) {
            return;
        }
        this.activity.runOnUiThread(() -> {
            if (!this.activity.isFinishing()) {
                AndroidPinDialog.show(this.activity, new PrefsHelper(this, 2));
            }
        });
    }

    @Override
    public void onImeBatchEditStarted() {
    }

    @Override
    public void onImeBatchEditEnded() {
    }

    @Override
    public void onServerRequest() {
    }

    @Override
    public void notifyDisconnected() {
    }
}
