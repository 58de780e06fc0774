package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.WifiUniRemoteActivity;

/**
 * Result of the Sony app-list fetch: on success the Wi-Fi remote's app tab shows the fetched apps (on the main thread).
 */
public final class ConnectCallback {
    public final WifiUniRemoteActivity activity;

    public ConnectCallback(WifiUniRemoteActivity activity) {
        this.activity = activity;
    }

    public final void onResult(final boolean success, String message) {
        if (!success) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) {
                    return;
                }
                activity.appList.clear();
                synchronized (AppListHolder.apps) {
                    activity.appList.addAll(AppListHolder.apps);
                }
                if (activity.appsAdapter != null) {
                    activity.appsAdapter.setNewData(activity.appList);
                }
            }
        });
    }
}
