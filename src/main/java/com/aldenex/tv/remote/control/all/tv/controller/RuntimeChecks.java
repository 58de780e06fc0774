package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * kotlin runtime helpers as called under this name: the parameter check of
 * kotlin.jvm.internal.Intrinsics and kotlin's addSuppressed (ExceptionsKt).
 */
public final class RuntimeChecks {

    private RuntimeChecks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void addSuppressed(Throwable target, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(target, exception);
    }
}
