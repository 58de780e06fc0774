package com.aldenex.tv.remote.control.all.tv.controller;

import com.connectsdk.core.AppInfo;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Hands the LG TV's app list (from the webOS launcher) to the app page's callback as AppLaunchRequest items: id, name and
 * the icon URL the TV gives for each app. The page asks again (and clears its list) before an earlier answer is in, and
 * the callback appends: only the answer to the latest request for a page is handed on, so no app is listed twice.
 */
public final class LgAppListBridge implements Launcher.AppListListener {
    private static final Map<Object, LgAppListBridge> LATEST = new WeakHashMap<>();
    public final ResultCallback3 callback;

    public LgAppListBridge(ResultCallback3 callback) {
        this.callback = callback;
        synchronized (LATEST) {
            LATEST.put(callback.target, this);
        }
    }

    @Override
    public void onSuccess(List<AppInfo> apps) {
        synchronized (LATEST) {
            if (LATEST.get(callback.target) != this) {
                return;
            }
        }
        List<AppLaunchRequest> list = new ArrayList<>();
        for (AppInfo app : apps) {
            AppLaunchRequest request = new AppLaunchRequest();
            request.id = app.getId();
            request.appId = app.getId();
            request.name = app.getName();
            JSONObject raw = app.getRawData();
            if (raw != null) {
                String icon = raw.optString("icon", null);
                request.iconUrl = icon != null ? icon : raw.optString("largeIcon", null);
            }
            list.add(request);
        }
        callback.onSuccess(list);
    }

    @Override
    public void onError(ServiceCommandError error) {
    }
}
