package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * kotlin.text string helpers in the call shapes the decompiled code uses (the "$default" forms,
 * whose last int is the mask of defaulted arguments). Each hands on to kotlin.text.StringsKt.
 */
public final class KotlinStrings {

    private KotlinStrings() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** indexOf$default: mask bit 2 defaults startIndex to 0, bit 4 defaults ignoreCase to false. */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /** lastIndexOf$default with startIndex and ignoreCase defaulted (mask 6). */
    public static int lastIndexOf(int mask, CharSequence text, String string) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    /** split$default with ignoreCase false and no limit. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static void checkLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
