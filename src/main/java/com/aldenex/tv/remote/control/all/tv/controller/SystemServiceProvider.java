/*
 * Kotlin no-argument function that captures a Context. On every invoke it looks up the AdHost
 * instance for that context again and returns its ProvidedService.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SystemServiceProvider extends Lambda implements Function0 {
    final Context $context;

    public SystemServiceProvider(Context context) {
        super(0);
        $context = context;
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.Supplier2
    public final Object invoke() {
        return AdHost.Companion.getInstance($context).getService(ProvidedService.class);
    }
}
