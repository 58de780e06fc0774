/*
 * Runnable that POSTs a JSON-RPC getApplicationList call to the TV's appControl endpoint. It
 * parses result[0] into AppInfo2 entries, with uri as id, title as name and icon as icon URL. It
 * then replaces the shared AppListHolder.apps list while holding that list's lock. The callback
 * gets true with "ok", or false with the HTTP code or the exception message, on whatever thread
 * runs this task.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.connectsdk.etc.helper.HttpConnection;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Fetches a Sony TV's app list (getApplicationList on /sony/appControl, with the pairing cookie) into AppListHolder, then
 * tells the callback whether it worked.
 */
public final class AppListFetchTask implements Runnable {
    public final String ip;
    public final String cookie;
    public final ConnectCallback callback;

    public AppListFetchTask(String ip, String cookie, ConnectCallback callback) {
        this.ip = ip;
        this.cookie = cookie;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            JSONObject request = new JSONObject();
            request.put("method", "getApplicationList");
            request.put("params", new JSONArray());
            request.put("id", 60);
            request.put("version", "1.0");
            HttpConnection connection = HttpConnection.newInstance(URI.create("http://" + ip + "/sony/appControl"));
            connection.setMethod(HttpConnection.Method.POST);
            connection.setHeader("Content-Type", "application/json");
            // With a null cookie the request goes out with no Cookie header.
            if (cookie != null) {
                connection.setHeader("Cookie", cookie);
            }
            connection.setPayload(request.toString());
            connection.execute();
            // A non-200 code or an empty body reports, for example, "http 403" and leaves the held
            // list as it was.
            if (connection.getResponseCode() != 200 || connection.getResponseString() == null) {
                callback.onResult(false, "http " + connection.getResponseCode());
                return;
            }
            JSONObject response = new JSONObject(connection.getResponseString());
            JSONArray result = response.optJSONArray("result");
            // The list sits one level down: result is an array whose first element is the app
            // array. If either level is missing, the loop adds nothing, and the held list is then
            // cleared.
            JSONArray list = result != null ? result.optJSONArray(0) : null;
            List<AppInfo2> apps = new ArrayList<>();
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject app = list.getJSONObject(i);
                AppInfo2 info = new AppInfo2();
                info.id = app.optString("uri");
                info.name = app.optString("title");
                info.iconUrl = app.optString("icon");
                apps.add(info);
            }
            // The list is built first and swapped in under the list's monitor, so readers that
            // synchronize on it never see it half filled.
            synchronized (AppListHolder.apps) {
                AppListHolder.apps.clear();
                AppListHolder.apps.addAll(apps);
            }
            callback.onResult(true, "ok");
        } catch (Exception e) {
            // Any JSON or network exception ends here, and a null message becomes the text "null".
            callback.onResult(false, String.valueOf(e.getMessage()));
        }
    }
}
