/*
 * Zero-argument function that creates a new ViewabilityTracker from the captured Context on each
 * invoke call; no instance is cached.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextFactory extends Lambda implements Function0 {
    final Context $context;

    public ContextFactory(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final ViewabilityTracker invoke() {
        return new ViewabilityTracker(this.$context);
    }
}
