package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvPingActivity;

/**
 * Delayed steps of FireTvPingActivity. 0: the touchpad is held, so the swiped direction starts
 * repeating (keyDown); 1: a pad key is held past 500 ms, so its keyDown is sent; 2: the voice
 * stream started 5 s ago is stopped.
 */
public final class ActionCallback implements Runnable {
    public final FireTvPingActivity activity;
    public final int kind;

    public ActionCallback(FireTvPingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FireTvPingActivity page = this.activity;
        if (page.isFinishing()) {
            return;
        }
        switch (this.kind) {
            case 0:
                page.isConnecting = false;
                if (!TextUtils.isEmpty(page.direction)) {
                    page.sendDpadKey(true);
                }
                return;
            case 1:
                if (page.autoPlayEnabled && !TextUtils.isEmpty(page.lastKeyAction) && page.isToolbarConnected()) {
                    RemoteHelper.getInstance(page).sendKeyEvent(page.lastKeyAction, "keyDown", new FireTvPingCallback(page, 11));
                }
                return;
            default: {
                WebSocketManager manager = WebSocketManager.connect(page, page.remoteIp);
                AsyncTask task = manager.listener;
                if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
                    task.cancel(true);
                }
                return;
            }
        }
    }
}
