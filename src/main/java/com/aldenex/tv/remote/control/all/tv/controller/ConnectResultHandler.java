package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;

import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.ChooseWifiActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiErrorActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamWifiErrorActivity;

/**
 * Result of DeviceManager.connect for a device tapped in a list. kind 0: ChooseWifiActivity opens
 * the naming page for the device; kind 1: LgWifiErrorActivity returns the device's IP; kind 2:
 * SamWifiErrorActivity returns the device's IP. A failed connection shows the "send" hint and
 * leaves the list open. The result is handled on the UI thread.
 */
public final class ConnectResultHandler implements DeviceManager.ConnectListener {
    public final Activity activity;
    public final TvListDevice device;
    public final int kind;

    public ConnectResultHandler(Activity activity, TvListDevice device, int kind) {
        this.activity = activity;
        this.device = device;
        this.kind = kind;
    }

    @Override
    public final void onConnectResult(boolean connected) {
        this.activity.runOnUiThread(() -> deliver(connected));
    }

    private void deliver(boolean connected) {
        if (this.activity.isFinishing()) {
            return;
        }
        if (!connected) {
            ToastUtils.showToast(this.activity, 0, this.activity.getString(R.string.ping_send_msg));
            return;
        }
        ConnectBrandTracker.trackConnection(this.device, ConnectEvent.CONNECTED);
        switch (this.kind) {
            case 0:
                ((ChooseWifiActivity) this.activity).startWifiRemoteName(Helpers.typeToBrand(this.device.brand), this.device.name, this.device.ip);
                return;
            case 1:
                ((LgWifiErrorActivity) this.activity).finishWithIp(this.device.ip, true);
                return;
            default:
                ((SamWifiErrorActivity) this.activity).finishWithIp(this.device.ip);
                return;
        }
    }
}
