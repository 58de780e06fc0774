/*
 * Defers a service lookup: each invoke asks AdHost for the instance tied to the stored context and
 * returns its HostService, so nothing is resolved at construction.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextServiceGetter extends Lambda implements Function0 {
    final Context context;

    public ContextServiceGetter(Context env) {
        super(0);
        context = env;
    }

    @Override
    public final Object invoke() {
        return AdHost.Companion.getInstance(this.context).getService(HostService.class);
    }
}
