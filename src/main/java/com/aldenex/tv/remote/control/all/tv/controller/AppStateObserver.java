package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The app-open ad manager's foreground/background hook (kind 0 of LifecycleHook).
 */
public final class AppStateObserver extends LifecycleHook {
    public AppStateObserver(AppOpenAdManager manager, int kind) {
        super(manager, kind);
    }
}
