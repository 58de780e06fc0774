/*
 * Compares two strings where either may be null, and replaces literal text; both methods hand the
 * work to java.lang.String.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Null-safe string comparison and replacement.
 */
public final class StringsJvmHelper {
    private StringsJvmHelper() {
    }

    public static boolean equalsText(String a, String b, boolean ignoreCase) {
        // Two nulls are equal, and a null a never equals a non-null b; a null b with a non-null a
        // gives false.
        if (a == null) {
            return b == null;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
