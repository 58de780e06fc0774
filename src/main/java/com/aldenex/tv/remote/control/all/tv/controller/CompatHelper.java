/*
 * Static wrappers around platform APIs added in Android 13: back-callback registration, typed flag
 * objects for package queries, and the class-typed getParcelableExtra.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class CompatHelper {
    public static void registerDefaultBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        // Priority 0 is OnBackInvokedDispatcher.PRIORITY_DEFAULT.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0, onBackInvokedCallback);
    }

    public static PackageManager.ApplicationInfoFlags getAppInfoFlags() {
        // 128 is PackageManager.GET_META_DATA, so application metadata is included.
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static Object getTelemetryControlInfo(Intent intent) {
        // Returns null when the extra is absent.
        return intent.getParcelableExtra("lpTelemetryControlInfo", com.inmobi.media.Z5.class);
    }

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static void registerAppBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback callback) {
        // 1000000 is PRIORITY_OVERLAY, so this callback is offered before default-priority ones.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
