package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler kept by a screen or connection for work posted on its behalf. It holds its
 * owner only weakly, so queued work does not keep a finished screen alive.
 */
public final class CallbackHandler extends Handler {
    public final WeakReference<Object> ownerRef;
    public final WeakReference<Object> callbackRef;

    public CallbackHandler(Object owner) {
        this(owner, null);
    }

    public CallbackHandler(Object owner, Object callback) {
        super(Looper.getMainLooper());
        this.ownerRef = new WeakReference<>(owner);
        this.callbackRef = new WeakReference<>(callback);
    }
}
