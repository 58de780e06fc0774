package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.DpadGestureListener;

/**
 * Result of a Fire TV pad key sent from a gesture (kind 0 left, 1 right, 2 up, 3 down, 4 select):
 * a failed send marks the Fire TV screen disconnected, as the screen's other key callbacks do.
 */
public final class DpadKeyCallback implements ResultCallback2 {
    public final DpadGestureListener listener;
    public final int kind;

    public DpadKeyCallback(DpadGestureListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success) {
        if (!success && !listener.activity.isFinishing()) {
            listener.activity.updateConnectionStatus(false);
        }
    }
}
