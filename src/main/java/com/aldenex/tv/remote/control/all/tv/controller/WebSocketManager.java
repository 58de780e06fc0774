/*
 * Opens a WebSocket to a device at a dotted four-part address and keeps one shared manager.
 * connect stores the context and address in static fields and checks that every part is a number
 * from 0 to 255. Only then, and only if the shared OkHttp client exists, does it create the socket
 * with fixed headers. The same instance is returned whether or not a socket was made.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.media.AudioRecord;
import android.text.TextUtils;

import com.talretix.k4.control.sdk.common.ApexWebSocket;
import com.talretix.k4.control.sdk.common.NetWorkManager;

import java.util.HashMap;
import java.util.regex.Pattern;

import okhttp3.WebSocket;

public final class WebSocketManager {
    public static WebSocketManager instance = null;
    public static WebSocket socket = null;
    /**
     * Computed once at class load for a 16000 Hz sample rate, with channel and encoding arguments
     * 16 and 2.
     */
    public static final int minBufferSize = AudioRecord.getMinBufferSize(16000, 16, 2);
    public static Context context = null;
    public static String ipAddress = "";
    public VoiceStreamTask listener;

    public static WebSocketManager connect(Context newContext, String address) {
        ipAddress = address;
        context = newContext;
        // The bounds 7 to 15 cover four one-digit parts up to four three-digit parts, each joined
        // by three dots.
        if (!TextUtils.isEmpty(address) && ipAddress.length() >= 7 && ipAddress.length() <= 15) {
            String[] split = ipAddress.split("\\.");
            if (split.length == 4) {
                int i = 0;
                while (true) {
                    if (i >= 4) {
                        if (NetWorkManager.okHttpClient != null) {
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("X-Client-Token", RemoteHelper.clientToken);
                            hashMap.put("X-Api-Key", "0987654321");
                            hashMap.put("Connection", " keep-alive");
                            socket = ApexWebSocket.INSTANCE.createSocket(ipAddress, hashMap, NetWorkManager.okHttpClient, new SocketListener());
                        }
                        break;
                    } else if (!Pattern.compile("[0-9]*").matcher(split[i]).matches() || split[i].length() == 0 || Integer.parseInt(split[i]) > 255 || Integer.parseInt(split[i]) < 0) {
                        break;
                    } else {
                        i++;
                    }
                }
            }
        }
        if (instance == null) {
            WebSocketManager webSocketManager = new WebSocketManager();
            webSocketManager.listener = null;
            instance = webSocketManager;
        }
        return instance;
    }
}
