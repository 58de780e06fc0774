package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.ToshibaActivity;
import com.selmevik.remote.tclsdk.device.model.DeviceInfo;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * The Toshiba/TCL Wi-Fi remote's connection: one WebSocket to the TV (port 4123) over which each key goes as its key
 * code text ("11" up, "15" enter, ...). One connection is shared by the screens; connect() replaces it.
 */
public final class RemoteConnection {
    public static final int PORT = 4123;

    public static RemoteConnection instance;
    public static ToshibaActivity currentActivity;
    public static WebSocketClient activeRequest;

    public static synchronized void connect(DeviceInfo deviceInfo) {
        // Without an address it returns before the old client is closed, so the existing
        // connection stays in use.
        if (deviceInfo == null || deviceInfo.getIp() == null || deviceInfo.getIp().isEmpty()) {
            return;
        }
        // The old client is closed first. An exception from close is swallowed so that it never
        // stops the new client from being created.
        WebSocketClient old = activeRequest;
        if (old != null) {
            try {
                old.close();
            } catch (Exception ignored) {
            }
        }
        // Replies and errors are ignored. Only open and close change what the screen shows.
        WebSocketClient client = new WebSocketClient(URI.create("ws://" + deviceInfo.getIp() + ":" + PORT)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                // The status is refreshed on both open and close, so the screen follows the socket
                // in either direction.
                refreshScreen();
            }

            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                refreshScreen();
            }

            @Override
            public void onError(Exception ex) {
            }
        };
        // The new client is stored before connect(), so isConnected() reads false until the
        // handshake finishes.
        activeRequest = client;
        client.connect();
    }

    private static void refreshScreen() {
        // currentActivity is read once into a local. The finishing check and the posted refresh
        // then act on the same screen, even if the field changes meanwhile.
        final ToshibaActivity activity = currentActivity;
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToshibaActivity.refreshConnectStatus(activity);
                }
            });
        }
    }

    public static boolean isConnected() {
        WebSocketClient client = activeRequest;
        return client != null && client.isOpen();
    }

    /** Whether key presses also get the on-screen feedback (only while the TV is reached). */
    public static boolean shouldHandleLocally() {
        return isConnected();
    }

    public static void sendKeyCode(String code) {
        WebSocketClient client = activeRequest;
        // A key sent while the socket is closed, or a null code, is dropped without any error.
        if (client != null && client.isOpen() && code != null) {
            client.send(code);
        }
    }

    public static void sendCommand(String code) {
        sendKeyCode(code);
    }

    public static void sendKey(String code) {
        sendKeyCode(code);
    }
}
