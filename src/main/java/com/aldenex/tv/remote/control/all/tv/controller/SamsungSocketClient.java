package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.content.SharedPreferences;

import com.connectsdk.service.SamsungService;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URI;
import java.security.SecureRandom;
import java.util.ArrayList;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * The WebSocket of a Samsung Tizen TV's remote control channel (wss, port 8002). The TV asks the
 * user to allow the remote; once allowed it sends "ms.channel.connect" with a token, which is
 * kept under "last_sam_tv_token" so the next connection is let in without asking, and the client
 * is authorized. The installed-apps answer goes to the waiting appListCallback.
 */
public class SamsungSocketClient extends WebSocketClient {
    public final SamsungService service;
    public volatile boolean authorized;
    public AppListWrapper appListCallback;

    public SamsungSocketClient(URI uri, SamsungService service) {
        super(uri);
        this.service = service;
        if ("wss".equals(uri.getScheme())) {
            // The TV presents a self-signed certificate.
            try {
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, new TrustManager[]{new TrustManagerStub(1)}, new SecureRandom());
                setSocketFactory(context.getSocketFactory());
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
    }

    @Override
    public void onMessage(String message) {
        JSONObject json;
        try {
            json = new JSONObject(message);
        } catch (Exception e) {
            return;
        }
        String event = json.optString("event");
        JSONObject data = json.optJSONObject("data");
        if ("ms.channel.connect".equals(event)) {
            String token = data != null ? data.optString("token", "") : "";
            if (token.length() > 0) {
                saveToken(token);
            }
            this.authorized = true;
            this.service.reportConnected(true);
            // the TV's device info: TaskRunnable kind 7 keeps its Wi-Fi MAC for the power key's Wake-on-LAN
            TaskExecutor.getInstance().execute(new TaskRunnable(7, "http://" + getURI().getHost() + ":8001/api/v2/", DeviceManager.getInstance().app));
        } else if ("ms.channel.unauthorized".equals(event) || "ms.channel.timeOut".equals(event)) {
            this.authorized = false;
        } else if ("ed.installedApp.get".equals(event)) {
            deliverApps(data != null ? data.optJSONArray("data") : null);
        }
    }

    private void saveToken(String token) {
        Context context = DeviceManager.getInstance().app;
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), 0).edit();
        editor.putString("last_sam_tv_token", token);
        editor.apply();
    }

    private void deliverApps(JSONArray apps) {
        AppListWrapper callback;
        synchronized (this) {
            callback = this.appListCallback;
            this.appListCallback = null;
        }
        if (callback == null) {
            return;
        }
        ArrayList<AppLaunchRequest> list = new ArrayList<>();
        for (int i = 0; apps != null && i < apps.length(); i++) {
            JSONObject app = apps.optJSONObject(i);
            if (app == null) {
                continue;
            }
            AppLaunchRequest request = new AppLaunchRequest();
            request.appId = app.optString("appId");
            request.id = request.appId;
            request.name = app.optString("name");
            list.add(request);
        }
        callback.onAppsLoaded(list);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        this.authorized = false;
    }

    @Override
    public void onError(Exception ex) {
    }
}
