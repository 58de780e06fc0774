package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.google.frag.apps.GoogleAppsAdapter;

/**
 * An app tile of the Google remote's app page: it becomes the selected tile and the app is started on the TV through the
 * session's app-link request.
 */
public final class AppClickListener implements View.OnClickListener {
    public final AppInfo appInfo;
    public final GoogleAppsAdapter adapter;
    public final int position;

    public AppClickListener(AppInfo appInfo, GoogleAppsAdapter adapter, int position) {
        this.appInfo = appInfo;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        for (Object item : adapter.items) {
            ((AppInfo) item).selected = item == appInfo;
        }
        adapter.notifyDataSetChanged();
        TvRemoteConnection connection = TvRemoteConnection.getInstance();
        if (connection.isConnected() && appInfo.appLink != null) {
            BackgroundExecutor2.execute(new RemoteMessageSender(connection, appInfo.appLink, 0));
        }
        UiUtils.vibrate(view.getContext(), 50);
    }
}
