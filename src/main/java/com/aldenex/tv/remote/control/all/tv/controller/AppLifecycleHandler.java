package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The app-level lifecycle handler of the open-ad library (obdatra); its instance is INSTANCE.
 */
public final class AppLifecycleHandler {
    public static final AppLifecycleHandler INSTANCE = new AppLifecycleHandler();

    private AppLifecycleHandler() {
    }
}
