package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;

/**
 * Reports ad events of a placement and screen (see AdAnalytics).
 */
public final class AdReporter {
    private AdReporter() {
    }

    public static void report(Context context, AdPlacement placement, String source, String event) {
        AdAnalytics.logEvent(context, placement, source, event);
    }
}
