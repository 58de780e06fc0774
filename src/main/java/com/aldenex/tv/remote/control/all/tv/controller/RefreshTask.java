package com.aldenex.tv.remote.control.all.tv.controller;

import android.text.TextUtils;

import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.ChooseWifiActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.WifiStateUpdater;

/**
 * End of a device search window on ChooseWifiActivity (kind 0, posted 5 s after the search
 * starts): the device list is filled from the discovered devices of the chosen brand (every
 * discovered device for a brand without its own discovery), and the screen shows either the list
 * (state 3) or "nothing found" (state 2).
 */
public final class RefreshTask implements Runnable {
    public final ChooseWifiActivity activity;
    public final int kind;

    public RefreshTask(ChooseWifiActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** TvListDevice brand code for a brand name; 0 for brands without their own discovery. */
    public static int brandCode(String brandName) {
        if (TextUtils.isEmpty(brandName)) {
            return 0;
        }
        String brand = brandName.toLowerCase();
        if (brand.equals("lg")) {
            return 1;
        } else if (brand.equals("samsung")) {
            return 2;
        } else if (brand.equals("roku")) {
            return 3;
        } else if (brand.equals("fire")) {
            return 4;
        } else if (brand.equals("google") || brand.startsWith("android")) {
            return 5;
        } else if (brand.equals("tcl")) {
            return 6;
        }
        return 0;
    }

    @Override
    public void run() {
        ChooseWifiActivity activity = this.activity;
        if (activity.isFinishing()) {
            return;
        }
        int code = brandCode(activity.brandName);
        activity.devices.clear();
        for (Object item : DiscoveryManager.getInstance().getDevices()) {
            TvListDevice device = (TvListDevice) item;
            if (code == 0 || device.brand == code) {
                activity.devices.add(device);
            }
        }
        if (activity.deviceAdapter != null) {
            activity.deviceAdapter.notifyDataSetChanged();
        }
        activity.runOnUiThread(new WifiStateUpdater(activity, activity.devices.isEmpty() ? 2 : 3));
    }
}
