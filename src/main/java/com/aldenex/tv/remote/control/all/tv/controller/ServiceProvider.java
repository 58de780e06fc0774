/*
 * Zero-argument function that looks up ProvidedService through the AdHost instance for the stored
 * context.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvider extends Lambda implements Function0 {

    final Context context;

    public ServiceProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // The lookup runs on every invoke; the result is not kept.
        return AdHost.Companion.getInstance(this.context).getService(ProvidedService.class);
    }
}
