package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on a given looper (kind tells the owner's use), and the shared main-thread handler that
 * get()/getInstance() hand out for posting callbacks to the UI thread.
 */
public class MainHandler extends Handler {
    private static volatile Handler mainHandler;
    public final int kind;

    public MainHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }

    public static Handler get() {
        if (mainHandler == null) {
            synchronized (MainHandler.class) {
                if (mainHandler == null) {
                    mainHandler = new MainHandler(Looper.getMainLooper(), 0);
                }
            }
        }
        return mainHandler;
    }

    public static Handler getInstance() {
        return get();
    }
}
