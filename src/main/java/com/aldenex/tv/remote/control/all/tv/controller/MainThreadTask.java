package com.aldenex.tv.remote.control.all.tv.controller;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs a socket reply on the main thread. 7: a PlaybackInfo is posted on the event bus (the Roku
 * mini player listens for it); 8: an error reply to a player query, nothing to show; 9: the cast
 * request succeeded.
 */
public final class MainThreadTask implements Runnable {
    public final Object payload;
    public final int kind;

    public MainThreadTask(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7:
                EventBus.getDefault().post(this.payload);
                return;
            case 9:
                ((CastCallback) this.payload).onSuccess();
                return;
            default:
                return;
        }
    }
}
