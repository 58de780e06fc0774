package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.text.StringsKt;

/**
 * Keyword matching of list filters.
 */
public final class TextMatcher {
    private TextMatcher() {
    }

    /** True when text contains keyword (case ignored when ignoreCase); an empty keyword matches all. */
    public static boolean matches(String keyword, String text, boolean ignoreCase) {
        return StringsKt.contains(text, keyword, ignoreCase);
    }
}
