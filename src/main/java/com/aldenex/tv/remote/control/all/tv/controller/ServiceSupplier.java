/*
 * Looks up BackendService lazily: each invoke gets the AdHost instance for the stored context and
 * returns that host's BackendService.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceSupplier extends Lambda implements Function0 {
    final Context $context;

    public ServiceSupplier(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        return AdHost.Companion.getInstance(this.$context).getService(BackendService.class);
    }
}
