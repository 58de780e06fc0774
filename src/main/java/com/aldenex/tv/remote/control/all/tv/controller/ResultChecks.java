package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * kotlin.Result check as called under this name: rethrows the exception of a failed result.
 */
public final class ResultChecks {

    private ResultChecks() {
    }

    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
