package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Null checks of the Kotlin-compiled fragments, failing the way Kotlin's do.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
