/*
 * Starts an app on the TV when a row of the app list is tapped. The row's id becomes the uri of a
 * JSON-RPC setActiveApp request, which is POSTed to the TV's /sony/appControl address on the
 * shared executor, with the Sony service cookie attached when there is one. Any failure is
 * swallowed, so a tap that reaches no TV shows nothing beyond the vibration.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.WifiUniRemoteActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.connectsdk.etc.helper.HttpConnection;
import com.connectsdk.service.SonyService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URI;

/**
 * An app tapped in the Wi-Fi remote's app tab is started on the Sony TV (setActiveApp with the app's uri).
 */
public final class TvAppClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final WifiUniRemoteActivity activity;

    public TvAppClickListener(WifiUniRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // An out-of-range position or an unknown TV address ends the tap silently, before any
        // vibration.
        if (position < 0 || position >= activity.appList.size() || activity.tvIp == null) {
            return;
        }
        // These values are copied at tap time, so the background task sends exactly these even if
        // the activity's fields change meanwhile.
        final String uri = String.valueOf(activity.appList.get(position).id);
        final String ip = activity.tvIp;
        final String cookie = SonyService.getCookie();
        UiUtils.vibrate(activity, 50);
        TaskExecutor.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject params = new JSONObject().put("uri", uri);
                    JSONObject request = new JSONObject();
                    request.put("method", "setActiveApp");
                    request.put("params", new JSONArray().put(params));
                    // The request id is fixed; the response is never read.
                    request.put("id", 601);
                    request.put("version", "1.0");
                    HttpConnection connection = HttpConnection.newInstance(URI.create("http://" + ip + "/sony/appControl"));
                    connection.setMethod(HttpConnection.Method.POST);
                    connection.setHeader("Content-Type", "application/json");
                    if (cookie != null) {
                        connection.setHeader("Cookie", cookie);
                    }
                    connection.setPayload(request.toString());
                    connection.execute();
                } catch (Exception ignored) {
                }
            }
        });
    }
}
