/*
 * A zero-argument Kotlin function: each invoke looks up the AdHost instance for the stored context
 * and returns its ComponentType service.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class ContextServiceLookupA extends Lambda implements Function0 {

    public ContextServiceLookupA(Context context) {
        super(0);
        this.context = context;
    }

    final Context context;

    @Override
    public final Object invoke() {
        return AdHost.Companion.getInstance(this.context).getService(ComponentType.class);
    }
}
