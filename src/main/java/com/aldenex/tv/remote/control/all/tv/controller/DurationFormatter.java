package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Media durations / positions in milliseconds as "mm:ss", or "h:mm:ss" from one hour on.
 * formatter is the shared lazy builder the lists keep a reference to.
 */
public final class DurationFormatter {
    public static final Lazy formatter = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return new StringBuilder();
        }
    });

    private DurationFormatter() {
    }

    public static String format(long millis) {
        long totalSeconds = Math.max(0L, millis) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds % 3600L) / 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.ROOT, "%02d:%02d", minutes, seconds);
    }

    public static String formatDuration(long millis) {
        return format(millis);
    }
}
