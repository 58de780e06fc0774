/*
 * A zero-argument Kotlin lambda that holds a Context and, on each invoke, returns a new
 * ViewabilityTracker built from it.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import kotlin.jvm.internal.Lambda;

public final class ContextFactory2 extends Lambda implements Function0 {
    final Context context;

    public ContextFactory2(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final ViewabilityTracker invoke() {
        return new ViewabilityTracker(this.context);
    }
}
