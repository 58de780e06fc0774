package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;
import java.util.List;

/**
 * The Sony TV's app list as last fetched by AppListFetchTask.
 */
public final class AppListHolder {
    public static final List<AppInfo2> apps = new ArrayList<>();

    private AppListHolder() {
    }
}
