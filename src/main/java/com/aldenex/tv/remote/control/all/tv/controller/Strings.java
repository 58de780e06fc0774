package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The tail of generated toString methods: appends the last value and the closing text.
 */
public final class Strings {
    private Strings() {
    }

    public static String appendAll(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
