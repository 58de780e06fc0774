/*
 * Kotlin zero-argument lambda that, when invoked, gets TargetService from the AdHost instance for
 * the captured context.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

public final class TargetServiceProvider extends Lambda implements Function0 {
    final Context context;

    @Override
    public final Object invoke() {
        return AdHost.Companion.getInstance(this.context).getService(TargetService.class);
    }

    public TargetServiceProvider(Context context) {
        // super(0) declares the lambda's arity as zero, matching Function0.
        super(0);
        this.context = context;
    }
}
