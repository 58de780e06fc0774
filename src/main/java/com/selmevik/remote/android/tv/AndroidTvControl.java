package com.selmevik.remote.android.tv;

import com.aldenex.tv.remote.control.all.tv.controller.AllRemoteApp;
import com.aldenex.tv.remote.control.all.tv.controller.TvRemoteConnection;
import com.aldenex.tv.remote.control.all.tv.controller.TvRemoteListener;

/**
 * Android TV remote control for the Wi-Fi remote screens: one shared session (TvRemoteConnection) to one TV. connect() starts
 * it on the given port (TLS and PIN pairing when the TV asks for it); the listener hears of the session, of the PIN request
 * (the code then goes to TvRemoteConnection.submitPin) and of failures. Keys are sent as short key presses.
 */
public final class AndroidTvControl {
    public interface ConnectionListener {
        void onConnected();

        void onConnectionFailed();

        void onPinRequested();
    }

    private static AndroidTvControl instance;
    private volatile ConnectionListener listener;

    private final TvRemoteListener sessionListener = new TvRemoteListener() {
        @Override
        public void onSessionReady() {
            ConnectionListener l = listener;
            if (l != null) {
                l.onConnected();
            }
        }

        @Override
        public void onPinRequired() {
            ConnectionListener l = listener;
            if (l != null) {
                l.onPinRequested();
            }
        }

        @Override
        public void onImeBatchEditStarted() {
        }

        @Override
        public void onImeBatchEditEnded() {
        }

        @Override
        public void onServerRequest() {
        }

        @Override
        public void notifyDisconnected() {
            ConnectionListener l = listener;
            if (l != null) {
                l.onConnectionFailed();
            }
        }
    };

    private AndroidTvControl() {
    }

    public static synchronized AndroidTvControl get() {
        if (instance == null) {
            instance = new AndroidTvControl();
        }
        return instance;
    }

    public static boolean isConnected() {
        return TvRemoteConnection.getInstance().isConnected();
    }

    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    /** Connects to ip:port; useSSL selects the newer protocol (protobuf messages, 6-digit pairing code). */
    public void connect(String ip, int port, boolean useSSL) {
        TvRemoteConnection connection = TvRemoteConnection.getInstance();
        if (connection.app == null) {
            connection.app = currentApp();
        }
        connection.listener = sessionListener;
        connection.host = ip;
        connection.port = port;
        connection.scheduleConnect(port, ip, useSSL);
    }

    public void disconnect() {
        TvRemoteConnection.getInstance().disconnect();
    }

    /** Sends one short press of an Android key code (KeyEvent.KEYCODE_*). */
    public void sendKeyPress(int keyCode) {
        TvRemoteConnection.getInstance().sendConfigureAsync(keyCode);
    }

    private static AllRemoteApp currentApp() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app instanceof AllRemoteApp ? (AllRemoteApp) app : null;
        } catch (Exception e) {
            return null;
        }
    }
}
