package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Handler;

/**
 * Checks once a second whether the splash interstitial is ready, until timeout milliseconds
 * have passed since startTime. The splash countdown carries on either way.
 */
public final class PollTask implements Runnable {
    public final ListenerHolder listenerHolder;
    public final long startTime;
    public final int timeout;
    public final Handler handler;

    public PollTask(ListenerHolder listenerHolder, long startTime, int timeout, Handler handler) {
        this.listenerHolder = listenerHolder;
        this.startTime = startTime;
        this.timeout = timeout;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (ConnectionManager2.getInstance().isReady()) {
            return;
        }
        if (System.currentTimeMillis() - startTime < timeout) {
            handler.postDelayed(this, 1000L);
        }
    }
}
