package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler results are posted to. */
public class ThreadUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Handler getMainExecutor() {
        return mainHandler;
    }
}
