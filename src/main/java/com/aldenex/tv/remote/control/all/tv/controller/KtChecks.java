package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin null checks as the decompiled code calls them; each one is kotlin.jvm.internal.Intrinsics.
 */
public final class KtChecks {
    private KtChecks() {
    }

    /** Throws when value is null: the named parameter or value was null. */
    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
