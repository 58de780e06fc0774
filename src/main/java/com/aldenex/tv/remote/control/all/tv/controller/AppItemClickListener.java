/*
 * Starts a tapped TV app through a Connect SDK Launcher from one of two grids. The child-click
 * path reads the activity's own app list and uses BaseActivity.launcher. The item-click path reads
 * adapter rows of PlaybackState and uses DeviceManager's launcher. Each instance is built for one
 * host, so only one of activity or fragment is set, and the other path returns at once. A
 * successful launch stores its LaunchSession on that host; launch errors are ignored.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.frag.apps.LgAppsFragment;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiRemoteActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.connectsdk.core.AppInfo;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

/**
 * A TV app tapped in an LG app grid is started on the TV: on the LG Wi-Fi remote (its launch session is kept so Back can
 * close it) and on the LG remote's app page (the tapped tile is marked).
 */
public final class AppItemClickListener implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    public LgWifiRemoteActivity activity;
    public LgAppsFragment fragment;

    public AppItemClickListener(LgWifiRemoteActivity activity) {
        this.activity = activity;
    }

    public AppItemClickListener(LgAppsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Drops taps on a row index the list no longer holds; e.g. position 5 when mAppInfos has 5
        // entries returns here.
        if (activity == null || position < 0 || position >= activity.mAppInfos.size()) {
            return;
        }
        // The vibration comes before the connection check, so a tap while disconnected still
        // buzzes but launches nothing.
        UiUtils.vibrate(activity, 100);
        if (!activity.isConnected(activity) || BaseActivity.launcher == null) {
            return;
        }
        AppInfo appInfo = activity.mAppInfos.get(position);
        BaseActivity.launcher.launchAppWithInfo(appInfo, new Launcher.AppLaunchListener() {
            @Override
            public void onSuccess(LaunchSession session) {
                // The session is kept on the activity, replacing any earlier one, so the app
                // launched last is the one reachable later.
                activity.mLaunchSession = session;
            }

            @Override
            public void onError(ServiceCommandError error) {
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (fragment == null || position < 0 || position >= adapter.getData().size()) {
            return;
        }
        Object item = adapter.getData().get(position);
        // Rows of any other type are ignored, so they neither move the selection nor launch
        // anything.
        if (!(item instanceof PlaybackState)) {
            return;
        }
        PlaybackState state = (PlaybackState) item;
        // Only the tapped tile shows the selection mask.
        if (fragment.selectedIndex >= 0 && fragment.selectedIndex < adapter.getData().size()
                && adapter.getData().get(fragment.selectedIndex) instanceof PlaybackState) {
            ((PlaybackState) adapter.getData().get(fragment.selectedIndex)).enabled = false;
        }
        state.enabled = true;
        fragment.selectedIndex = position;
        // Redraws every row, so both the cleared old tile and the newly marked one update in the
        // same pass.
        adapter.notifyDataSetChanged();
        Launcher launcher = DeviceManager.getInstance().launcher;
        // The selection moves even with no launcher or no app id; only the launch is skipped.
        if (launcher != null && state.config != null && state.config.appId != null) {
            AppInfo appInfo = new AppInfo(state.config.appId);
            appInfo.setName(state.config.name);
            launcher.launchAppWithInfo(appInfo, new Launcher.AppLaunchListener() {
                @Override
                public void onSuccess(LaunchSession session) {
                    DeviceManager.getInstance().launchSession = session;
                }

                @Override
                public void onError(ServiceCommandError error) {
                }
            });
        }
    }
}
