package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;

/**
 * Analytics events of the ad framework: event names like "ReqShow" or "ShowedImmediately" for
 * an ad unit and a screen (scene).
 */
public final class AdAnalytics {
    private AdAnalytics() {
    }

    public static void logEvent(Context context, AdUnit adUnit, String scene, String event) {
        Analytics.logEvent(event, scene == null ? "" : scene);
    }
}
