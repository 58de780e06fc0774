package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;

import java.util.WeakHashMap;

/**
 * Tracks whether a test page is live for its ads: a page registers (attaches) itself when it is
 * created and unregisters (detaches) when it is destroyed.
 */
public final class AdLifecycleManager {
    private static final WeakHashMap<Activity, AdLifecycleManager> MANAGERS = new WeakHashMap<>();

    public boolean active;

    private AdLifecycleManager() {
    }

    public static synchronized AdLifecycleManager get(Activity activity) {
        AdLifecycleManager manager = MANAGERS.get(activity);
        if (manager == null) {
            manager = new AdLifecycleManager();
            MANAGERS.put(activity, manager);
        }
        return manager;
    }

    public void register() {
        active = true;
    }

    public void unregister() {
        active = false;
    }

    public void attach() {
        register();
    }

    public void detach() {
        unregister();
    }
}
