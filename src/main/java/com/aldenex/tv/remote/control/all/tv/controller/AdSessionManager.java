package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;

/**
 * The IR sender session the IR screens start and stop: the app's IR service connection
 * (QuickSetBinder), shared by all screens. start binds the service, stop unbinds it,
 * handleResult sends a pattern through it.
 */
public abstract class AdSessionManager {
    /** The application context the session binds with. */
    public Object owner;
    public final int kind;

    protected AdSessionManager(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public abstract void bind();

    public abstract void unbind();

    public abstract void handleResult(int frequency, int[] pattern);

    public void start() {
        bind();
    }

    public void stop() {
        unbind();
    }

    public static synchronized AdSessionManager get(Context context) {
        if (CommonUtils.sharedState == null) {
            CommonUtils.sharedState = new QuickSetBinder(context.getApplicationContext(), 0);
        }
        return CommonUtils.sharedState;
    }

    public static AdSessionManager getInstance(Context context) {
        return get(context);
    }

    public static AdSessionManager forActivity(Context context) {
        return get(context);
    }

    public static AdSessionManager of(Context context) {
        return get(context);
    }
}
