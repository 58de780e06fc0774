package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Checks on time spans given in milliseconds.
 */
public final class TimeChecks {
    private TimeChecks() {
    }

    /** True when the span is greater than zero. */
    public static boolean isPositiveDuration(long durationMillis) {
        return durationMillis > 0;
    }
}
