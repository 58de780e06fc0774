package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for a Vungle SDK internal that R8 merged into the app package: only the members the app code calls; no ads are shown. */
public final class MetricLogger {
    /** The metrics logged so far (kept, not sent). */
    public static final List<Object[]> logged = new ArrayList<>();

    private MetricLogger() {
    }

    public static synchronized void logMetric(AdHolder.Metric metric, Object logEntry) {
        logged.add(new Object[]{metric, logEntry});
    }

    public static synchronized void logMetric(AdHolder.Metric metric, Object logEntry, String value) {
        logged.add(new Object[]{metric, logEntry, value});
    }
}
