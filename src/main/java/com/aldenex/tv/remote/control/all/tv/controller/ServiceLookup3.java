/*
 * Zero-argument function that, when invoked, looks up the ServiceType service from the AdHost
 * instance for the captured context; each call repeats the lookup.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceLookup3 extends Lambda implements Function0 {

    final Context context;

    public ServiceLookup3(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return AdHost.Companion.getInstance(this.context).getService(ServiceType.class);
    }
}
