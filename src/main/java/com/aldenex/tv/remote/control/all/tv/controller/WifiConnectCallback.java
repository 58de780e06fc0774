package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.ChooseWifiActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog.AndroidPinDialog;

/**
 * Listens to the Android TV remote session started from the device list of ChooseWifiActivity.
 * When the session is up, the connection is logged and the naming page opens for the TV
 * (DispatchRunnable kind 6, on the UI thread); when the TV shows a pairing code, the PIN dialog
 * opens. Calls arrive on the session's event thread.
 */
public final class WifiConnectCallback implements TvRemoteListener {
    public final ChooseWifiActivity activity;
    public final TvListDevice device;
    public final TvDevice tv;

    public WifiConnectCallback(ChooseWifiActivity activity, TvListDevice device, TvDevice tv) {
        this.activity = activity;
        this.device = device;
        this.tv = tv;
    }

    @Override
    public void onSessionReady() {
        if (this.activity.isFinishing()) {
            return;
        }
        this.activity.runOnUiThread(new DispatchRunnable(this, this.device, this.tv, 6));
    }

    @Override
    public void onPinRequired() {
        if (this.activity.isFinishing()) {
            return;
        }
        this.activity.runOnUiThread(() -> {
            if (!this.activity.isFinishing()) {
                AndroidPinDialog.show(this.activity, new PrefsHelper(this.activity, 1));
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
