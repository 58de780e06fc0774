/*
 * Keeps process-wide singletons; getInstance lazily creates one SharedManager using double-checked
 * locking on the application context.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;

public abstract class SharedInstances {
    public static volatile SharedManager instance;
    public static volatile SharedProvider legacyInstance;

    public static SharedManager getInstance(Context context) {
        // The application context is taken so the singleton never holds an Activity passed in by a
        // caller.
        Context appContext = context.getApplicationContext();
        SharedManager localInstance = instance;
        if (localInstance == null) {
            synchronized (SharedManager.class) {
                // Re-read under the lock so that two racing threads build only one instance;
                // volatile publishes the finished reference.
                localInstance = instance;
                if (localInstance == null) {
                    localInstance = new SharedManager(new ContextTask(appContext, 24));
                    instance = localInstance;
                }
            }
        }
        return localInstance;
    }
}
