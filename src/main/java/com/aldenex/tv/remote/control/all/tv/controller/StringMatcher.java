package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Locale;

/**
 * Media-type tests on lower-cased text (for example whether "Video/MP4" names a video).
 */
public final class StringMatcher {
    private StringMatcher() {
    }

    /**
     * Lower-cases text with locale and tells whether it contains other. The message names the
     * conversion for the null check; ignoreCase also ignores the case of other.
     */
    public static boolean lowerCaseMatches(String text, Locale locale, String message, String other, boolean ignoreCase) {
        if (text == null) {
            throw new NullPointerException(message);
        }
        String lower = text.toLowerCase(locale);
        if (ignoreCase) {
            return lower.contains(other.toLowerCase(locale));
        }
        return lower.contains(other);
    }
}
