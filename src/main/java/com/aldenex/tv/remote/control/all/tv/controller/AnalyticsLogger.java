package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Event logging of the older remote and test pages, passed on to Analytics.
 */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logEvent(String event) {
        Analytics.logEvent(event);
    }

    public static void logEventValue(String event, String value) {
        Analytics.logEventValue(event, value);
    }

    public static void logDisplay(String event) {
        Analytics.logEvent(event);
    }
}
