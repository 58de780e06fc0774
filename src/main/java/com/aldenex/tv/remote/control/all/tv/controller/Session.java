/*
 * Ties a context and a session config to a list of listeners that callers can add to while others
 * read it.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One session for a SessionConfig, with the listeners added to it.
 */
public final class Session {
    public final Context context;
    public final SessionConfig config;
    public final CopyOnWriteArrayList<SessionListener> listeners = new CopyOnWriteArrayList<>();

    public Session(Context context, SessionConfig config) {
        this.context = context;
        this.config = config;
    }

    public void addListener(SessionListener listener) {
        // Null listeners are dropped, but the same listener added twice is stored twice.
        if (listener != null) {
            listeners.add(listener);
        }
    }
}
