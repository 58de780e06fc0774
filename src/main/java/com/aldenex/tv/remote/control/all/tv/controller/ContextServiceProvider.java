/*
 * Deferred lookup for Kotlin code: each invoke asks the AdHost instance for the stored context to
 * supply its ComponentType service. Nothing is fetched until invoke runs.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextServiceProvider extends Lambda implements Function0 {

    final Context context;

    public ContextServiceProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return AdHost.Companion.getInstance(this.context).getService(ComponentType.class);
    }

}
