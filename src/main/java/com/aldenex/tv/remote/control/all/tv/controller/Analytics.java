package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.umeng.analytics.MobclickAgent;

/**
 * Usage events of the app: each event goes to Firebase Analytics and to Umeng (both are recording
 * stand-ins here). Events logged before the application is set are dropped.
 */
public final class Analytics {
    /** The running application, set by AllRemoteApp.onCreate. */
    public static Application app;

    private Analytics() {
    }

    public static void logEvent(String name) {
        logEvent(name, null);
    }

    /** Logs an event with one value (the Umeng label and the Firebase "value" parameter). */
    public static void logEvent(String name, String value) {
        Application application = app;
        if (application == null || name == null || name.isEmpty()) {
            return;
        }
        Bundle params = null;
        if (value != null) {
            params = new Bundle();
            params.putString("value", value);
        }
        FirebaseAnalytics.getInstance(application).a.zzy(name, params);
        MobclickAgent.onEvent(application, name, value == null ? name : value);
    }

    public static void a(String name) {
        logEvent(name);
    }

    public static void logEventParam(String name, String value) {
        logEvent(name, value);
    }

    public static void logEventValue(String name, String value) {
        logEvent(name, value);
    }

    public static void logEventWithParam(String name, String value) {
        logEvent(name, value);
    }

    public static void logEventWithValue(String name, String value) {
        logEvent(name, value);
    }

    /** A user property (for example the chosen device style), recorded like an event. */
    public static void logProperty(String name, String value) {
        logEvent(name, value);
    }

    public static void logSuccessPlayCastLocalFile(String type) {
        logEvent("success_play_cast_local_file", type);
    }

    public static void logWifiRemoteDisplay() {
        logEvent("wifi_remote_display");
    }

    public static void logCastPageClick(String label) {
        logEvent("cast_page_click", label);
    }
}
