package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Whether a TV is connected for casting right now: a Connect SDK device (LG, Android TV and the
 * other families of ConnectionManager) or the Roku cast socket.
 */
public final class ConnectController {
    public static volatile ConnectController instance;

    public static ConnectController getInstance() {
        if (instance == null) {
            synchronized (ConnectController.class) {
                if (instance == null) {
                    instance = new ConnectController();
                }
            }
        }
        return instance;
    }

    public final boolean isConnected() {
        TvDevice device = ConnectionManager.activeConnection;
        return (device != null && device.isConnected()) || SharedHelper.socket != null;
    }
}
