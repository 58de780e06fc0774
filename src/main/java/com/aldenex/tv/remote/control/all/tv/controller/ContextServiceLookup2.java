/*
 * Zero-argument function that, each time it is invoked, asks the AdHost instance for the given
 * Context for its HostedService and returns that service object.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextServiceLookup2 extends Lambda implements Function0 {
    final Context context;

    public ContextServiceLookup2(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return AdHost.Companion.getInstance(this.context).getService(HostedService.class);
    }
}
