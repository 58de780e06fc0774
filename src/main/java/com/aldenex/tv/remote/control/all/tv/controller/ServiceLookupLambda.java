/*
 * Deferred lookup: each invoke() fetches the ComponentType service from the AdHost instance for
 * the captured context, and this lambda caches nothing.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceLookupLambda extends Lambda implements Function0 {
    final Context context;

    public ServiceLookupLambda(Context context)
    {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke()
    {
        return AdHost.Companion.getInstance(context).getService(ComponentType.class);
    }
}
