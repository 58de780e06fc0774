package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.DeviceErrorUpdater;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamWifiErrorActivity;

/**
 * Samsung search on SamWifiErrorActivity. mode 0 (5 s after the search started): list the Samsung
 * TVs found so far and show the list or the "not found" state; mode 1: restart the Samsung search.
 */
public final class SamWifiErrorTask implements Runnable {
    public final SamWifiErrorActivity activity;
    public final int mode;

    public SamWifiErrorTask(SamWifiErrorActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (this.mode == 1) {
            DiscoveryManager.getInstance().startSamsungDiscovery();
            return;
        }
        SamWifiErrorActivity page = this.activity;
        if (page.isFinishing()) {
            return;
        }
        page.deviceList.clear();
        page.deviceList.addAll(DiscoveryManager.getInstance().getDevices(2));
        if (page.deviceAdapter != null) {
            page.deviceAdapter.notifyDataSetChanged();
        }
        page.runOnUiThread(new DeviceErrorUpdater(page, page.deviceList.isEmpty() ? 2 : 3, 4));
    }
}
