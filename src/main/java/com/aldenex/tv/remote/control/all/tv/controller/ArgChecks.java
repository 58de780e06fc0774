package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Argument checks as called under this name (gson's $Gson$Preconditions.checkArgument and the
 * kotlin parameter check).
 */
public final class ArgChecks {

    private ArgChecks() {
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
