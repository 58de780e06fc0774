/*
 * Static helpers shared by many callers: string joining and builders, lower-case contains checks,
 * one-entry maps and read-only map copies, int comparisons for enums held as ordinal plus one, and
 * delivering an HttpError to a LoadCallback on the main thread. Most methods are aliases that
 * forward to one body, so changing that body changes every alias.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * String helpers R8 merged into one class: concatenation and builders, lower-case "contains"
 * checks, one-entry maps, the int helpers of R8-unboxed enums (value = ordinal + 1, 0 = null), and
 * posting a command result to a Connect-SDK style LoadCallback on the main thread.
 */
public final class StringUtils {
    /**
     * Bound to the main looper when the class loads; notifyError posts through it, so onFailure
     * runs on the main thread whichever thread reported the error.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private StringUtils() {
    }

    // ---- concatenation ----

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder builderOf(String a, String b) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        return sb;
    }

    public static StringBuilder newBuilder(String a, String b) {
        return builderOf(a, b);
    }

    /** "prefix" + value + "suffix" as a builder, e.g. "bytes 100-". */
    public static StringBuilder buildRange(long value, String prefix, String suffix) {
        // Example: buildRange(100, "bytes ", "-") gives "bytes 100-"; a builder is returned so the
        // caller can still append, for example an end offset.
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    /**
     * The four parts are appended in order to the caller's builder, which keeps them, and the
     * whole builder text is returned.
     */
    public static String appendAndBuild(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    // ---- lower-case contains (the message is the Kotlin null-check text of toLowerCase) ----

    public static boolean containsIgnoreCase(String text, Locale locale, String message, String part, boolean ignoreCase) {
        // text is lower-cased with the given locale, and a null text throws NullPointerException
        // here. Example: "Video/MP4" with Locale.ROOT becomes "video/mp4"; part "video" matches,
        // while part "MP4" matches only when ignoreCase is true.
        String lower = text.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower, message);
        return StringsKt.contains(lower, part, ignoreCase);
    }

    /**
     * This and the four methods below only forward to containsIgnoreCase.
     */
    public static boolean lowercaseContains(String text, Locale locale, String message, String part, boolean ignoreCase) {
        return containsIgnoreCase(text, locale, message, part, ignoreCase);
    }

    public static boolean lowerCaseContains(String text, Locale locale, String message, String part, boolean ignoreCase) {
        return containsIgnoreCase(text, locale, message, part, ignoreCase);
    }

    public static boolean matchesLowerCase(String text, Locale locale, String message, String part, boolean ignoreCase) {
        return containsIgnoreCase(text, locale, message, part, ignoreCase);
    }

    public static boolean lowerCaseMatches(String text, Locale locale, String message, String part, boolean ignoreCase) {
        return containsIgnoreCase(text, locale, message, part, ignoreCase);
    }

    public static boolean contains(String text, Locale locale, String message, String part, boolean ignoreCase) {
        return containsIgnoreCase(text, locale, message, part, ignoreCase);
    }

    // ---- maps ----

    public static HashMap mapOf(Object key, Object value) {
        // The result is a plain mutable HashMap with one entry; a null key or value is accepted.
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static HashMap hashMapOf(Object key, Object value) {
        return mapOf(key, value);
    }

    public static HashMap annotationMap(Object key, Object value) {
        return mapOf(key, value);
    }

    public static Map annotationsOf(Map map) {
        // The map is copied first, so later changes to the caller's map do not show, and the
        // returned view throws UnsupportedOperationException on any change.
        return Collections.unmodifiableMap(new HashMap(map));
    }

    public static Map copyOf(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    // ---- R8-unboxed enums: value = ordinal + 1 ----

    public static int ordinal(int value) {
        // Example: a stored value of 3 gives ordinal 2; a stored 0, the null case, gives -1.
        return value - 1;
    }

    public static int ordinalOf(int value) {
        return value - 1;
    }

    /**
     * Plain int equality: two stored values are equal only when they are the same constant, and 0
     * equals only 0, so null matches only null.
     */
    public static boolean areEqual(int a, int b) {
        return a == b;
    }

    public static boolean isSame(int a, int b) {
        return a == b;
    }

    public static boolean isBrand(int a, int b) {
        return a == b;
    }

    public static boolean matches(int a, int b) {
        return a == b;
    }

    public static boolean matchesType(int a, int b) {
        return a == b;
    }

    // ---- command results ----

    /** Reports "not supported" to the callback on the main thread. */
    public static void notifyListener(LoadCallback callback) {
        // Sends a fixed "not supported" message with no payload.
        notifyError("This function is not supported by this device", null, callback);
    }

    /** Reports the error message (with its payload) to the callback on the main thread. */
    public static void notifyError(String message, Object payload, Object callback) {
        // A callback that is not a LoadCallback, null included, gets nothing, and no error is
        // raised.
        if (!(callback instanceof LoadCallback)) {
            return;
        }
        LoadCallback loadCallback = (LoadCallback) callback;
        // The error object is built on the calling thread; only the onFailure call is posted to
        // the main thread.
        HttpError error = new HttpError(message, payload);
        mainHandler.post(() -> loadCallback.onFailure(error));
    }
}
