/*
 * A lazy lookup that, when invoked, asks the AdHost instance for the stored context for its
 * LocatedService; each call repeats the lookup.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceLookup2 extends Lambda implements Function0 {
    final Context context;

    public ServiceLookup2(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return AdHost.Companion.getInstance(context).getService(LocatedService.class);
    }
}
