/*
 * Exposes DelayedDestroyer's destroy delay in milliseconds through a getter. The public
 * constructor takes a Kotlin default-constructor marker and only delegates to the private one.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import androidx.annotation.VisibleForTesting;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DelayConfig {
    public DelayConfig(DefaultConstructorMarker constructorMarker) {
        this();
    }

    @VisibleForTesting
    public static void getDESTROY_DELAY_MS$annotations() {
    }

    private DelayConfig() {
    }

    public final long getDESTROY_DELAY_MS() {
        return DelayedDestroyer.DESTROY_DELAY_MS;
    }
}
