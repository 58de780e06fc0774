package com.aldenex.tv.remote.control.all.tv.controller;

import com.talretix.k4.control.sdk.bean.AppInfoResponseBody;

/**
 * One Fire TV app in FireTvPingActivity's app grid; selected marks the app last opened.
 */
public final class AppListItem {
    public final AppInfoResponseBody appInfo;
    public boolean selected;

    public AppListItem(AppInfoResponseBody appInfo) {
        this.appInfo = appInfo;
    }
}
