package com.aldenex.tv.remote.control.all.tv.controller;

import java.nio.charset.StandardCharsets;

/**
 * Small string and error helpers of the decompiled code (late-init errors, string building,
 * hash combining). (Other parts of the app add their own helpers here.)
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /**
     * Throws for a late-initialized property read before it was set. The property name is a
     * hidden string: its bytes are used as they are.
     */
    public static void throwUninitialized(Object decoder, byte[] name, byte[] key) {
        throw new kotlin.UninitializedPropertyAccessException(
                "lateinit property " + new String(name, StandardCharsets.UTF_8) + " has not been initialized");
    }

    /** (hash + value's hash) * multiplier, the step of a data-class hashCode. */
    /** A HashMap of the two key/value pairs, in order (hashMapOf(k1 to v1, k2 to v2)). */
    public static java.util.HashMap mapOf(Object key1, Object value1, Object key2, Object value2) {
        java.util.HashMap map = new java.util.HashMap();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Appends the value and the closing character and returns the text. */
    public static String closeWith(StringBuilder builder, String value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** Appends both parts and returns the text. */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** The text followed by the value (Kotlin string template "$prefix$value"). */
    public static String format(String prefix, Object value) {
        return prefix + value;
    }

    /** A builder that starts with the text. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }
}
