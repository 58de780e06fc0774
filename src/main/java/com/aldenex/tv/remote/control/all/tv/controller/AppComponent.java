package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.common.logging.Logger;

/**
 * Refreshes the signed-in user's token for a Firebase app. After a failed refresh the next one
 * is scheduled with a growing delay (refreshDelaySeconds).
 */
public final class AppComponent {
    public static final Logger logger = new Logger("TokenRefresher", "FirebaseAuth:");
    public final AppHost appHost;
    public final Handler handler;
    public final Runnable refreshRunnable;
    public volatile long refreshDelaySeconds = 30L;
    public volatile long nextRefreshTime = -1L;

    public AppComponent(AppHost appHost) {
        this.appHost = appHost;
        HandlerThread thread = new HandlerThread("TokenRefresher", 10);
        thread.start();
        this.handler = new Handler(thread.getLooper());
        this.refreshRunnable = new MultiTaskRunnable(this, appHost.name);
    }
}
