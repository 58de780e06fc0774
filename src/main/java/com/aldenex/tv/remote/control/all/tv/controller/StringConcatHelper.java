package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * String joining used by the Sony and Panasonic services to build URLs and SOAP bodies.
 */
public final class StringConcatHelper {
    private StringConcatHelper() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
