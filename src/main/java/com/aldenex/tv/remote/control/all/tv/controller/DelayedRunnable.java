/*
 * Each instance runs one step against its target screen, picked by kind, and every branch first
 * returns if the activity is finishing. The list steps replace the screen's device list with a
 * fresh snapshot from DiscoveryManager and refresh its adapter. They then run a DeviceErrorUpdater
 * on the main thread with mode 2 for an empty list and 3 otherwise. Unknown kinds do nothing.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityWifiRokuBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.RokuActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.DeviceErrorUpdater;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.ReSearchActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.RokuWifiErrorActivity;

/**
 * A step a page posts for later; kind picks it. 3: ReSearchActivity lists the TVs found since its
 * search started and shows the list or the "not found" state; 6: RokuActivity shows its
 * connection-error overlay; 11: RokuWifiErrorActivity does the same as 3 for the Roku devices.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                ReSearchActivity activity = (ReSearchActivity) this.target;
                if (activity.isFinishing()) {
                    return;
                }
                // Clearing before adding keeps the list equal to the current discovery results,
                // with no duplicates left from earlier runs.
                activity.devices.clear();
                activity.devices.addAll(DiscoveryManager.getInstance().getDevices());
                if (activity.adapter != null) {
                    activity.adapter.notifyDataSetChanged();
                }
                // Example: with no devices found this runs DeviceErrorUpdater(activity, 2, 2);
                // with any device it runs DeviceErrorUpdater(activity, 3, 2).
                activity.runOnUiThread(new DeviceErrorUpdater(activity, activity.devices.isEmpty() ? 2 : 3, 2));
                return;
            }
            case 6: {
                RokuActivity activity = (RokuActivity) this.target;
                // 0 is View.VISIBLE, so the error overlay is shown.
                if (!activity.isFinishing()) {
                    ((ActivityWifiRokuBinding) activity.getBinding()).includeRokuError.rootView.setVisibility(0);
                }
                return;
            }
            case 11: {
                RokuWifiErrorActivity activity = (RokuWifiErrorActivity) this.target;
                if (activity.isFinishing()) {
                    return;
                }
                activity.deviceList.clear();
                // Unlike kind 3, the devices come from getDevices(3) rather than getDevices().
                activity.deviceList.addAll(DiscoveryManager.getInstance().getDevices(3));
                if (activity.deviceAdapter != null) {
                    activity.deviceAdapter.notifyDataSetChanged();
                }
                activity.runOnUiThread(new DeviceErrorUpdater(activity, activity.deviceList.isEmpty() ? 2 : 3, 3));
                return;
            }
            default:
                return;
        }
    }
}
