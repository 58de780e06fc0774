package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The lateinit check as called under this name: reading a lateinit property before it was set.
 */
public final class LateinitChecks {

    private LateinitChecks() {
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
