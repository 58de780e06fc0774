package com.aldenex.tv.remote.control.all.tv.controller;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Unhooks a closing Toshiba screen from the shared TV connection, which stays open for the next screen.
 */
public final class ConnectionLifecycleObserver implements DefaultLifecycleObserver {
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (RemoteConnection.currentActivity == owner) {
            RemoteConnection.currentActivity = null;
        }
    }
}
