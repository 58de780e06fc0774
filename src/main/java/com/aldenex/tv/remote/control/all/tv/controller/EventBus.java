package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts the Android TV remote session's work and callbacks to the main thread. TvRemoteConnection drops the handler (and with it
 * everything still pending) when it disconnects; the next post makes a new one.
 */
public final class EventBus {
    public static Handler handler;

    private EventBus() {
    }

    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static void post(Runnable runnable) {
        getHandler().post(runnable);
    }

    public static void o(Runnable runnable) {
        getHandler().post(runnable);
    }
}
