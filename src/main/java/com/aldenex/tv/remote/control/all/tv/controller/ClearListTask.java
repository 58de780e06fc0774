package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.WifiUniRemoteActivity;

/**
 * Empties the Wi-Fi remote's app list on screen when a new search starts.
 */
public final class ClearListTask implements Runnable {
    public final WifiUniRemoteActivity activity;

    public ClearListTask(WifiUniRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.appList.clear();
        if (activity.appsAdapter != null) {
            activity.appsAdapter.setNewData(activity.appList);
        }
    }
}
