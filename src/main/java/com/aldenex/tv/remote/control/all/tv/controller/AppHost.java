package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;

/**
 * The Firebase app of the process (there is only the default one). It keeps the application
 * context; no Firebase components are registered in this build, so get finds none.
 */
public final class AppHost {
    private static AppHost defaultApp;
    public final Context context;
    public final String name;

    private AppHost(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public static synchronized AppHost initialize(Context context) {
        if (defaultApp == null) {
            defaultApp = new AppHost(context.getApplicationContext(), "[DEFAULT]");
        }
        return defaultApp;
    }

    public static synchronized AppHost getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return defaultApp;
    }

    public static AppHost getApp(String name) {
        return getInstance();
    }

    public void checkAlive() {
    }

    public Object get(Class type) {
        return null;
    }
}
