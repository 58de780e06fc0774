/*
 * Sends the boolean outcome of a device connect to the remote page that kind selects, and updates
 * that page's connection state. Kind 3 logs analytics, sets the Samsung page's static status and
 * posts a status runnable to the UI thread. Every other kind finds a FireTvPingActivity, either
 * directly or through an AdManager's target, updates its status and sends the menu key once
 * connected.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvPingActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamsungWifiRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamsungWifiStatusRunnable;

/**
 * Result of DeviceManager.connect for a remote page. kind 0: FireTvPingActivity; kind 1: the
 * FireTvPingActivity behind an AdManager discovery callback; kind 3: SamsungWifiRemoteActivity.
 */
public final class ConnectResultCallback2 implements DeviceManager.ConnectListener {
    public final Object target;
    public final int kind;

    public ConnectResultCallback2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onConnectResult(boolean connected) {
        // Only 3 is tested, so kinds 0 and 1, and any other value, go to the Fire TV branch.
        switch (this.kind) {
            case 3: {
                SamsungWifiRemoteActivity activity = (SamsungWifiRemoteActivity) this.target;
                if (activity.isFinishing()) {
                    return;
                }
                if (connected) {
                    Analytics.logEvent("Samsung_wifi_connect_success");
                    SamsungWifiRemoteActivity.connectStatus = activity.connectedState;
                    activity.runOnUiThread(new SamsungWifiStatusRunnable(activity, 0));
                } else {
                    SamsungWifiRemoteActivity.connectStatus = activity.errorState;
                    activity.runOnUiThread(new SamsungWifiStatusRunnable(activity, 1));
                }
                return;
            }
            default: {
                // Kind 1 passes the AdManager itself, so the activity comes from its target field.
                // A target of any other type is cast directly.
                FireTvPingActivity activity = this.target instanceof AdManager
                        ? (FireTvPingActivity) ((AdManager) this.target).target
                        : (FireTvPingActivity) this.target;
                if (activity.isFinishing()) {
                    return;
                }
                activity.updateConnectionStatus(connected);
                if (connected) {
                    activity.sendMenuKey();
                }
                return;
            }
        }
    }
}
