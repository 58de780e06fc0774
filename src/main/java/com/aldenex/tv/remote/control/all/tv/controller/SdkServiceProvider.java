/*
 * Zero-argument function that, on each invoke, looks up SdkService from the AdHost instance
 * obtained for the captured context and returns it.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

public final class SdkServiceProvider extends Lambda implements Function0 {
    final Context $context;

    public SdkServiceProvider(Context context) {

        super(0);
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        AdHost.Companion companion = AdHost.Companion;
        return companion.getInstance(this.$context).getService(SdkService.class);
    }

}
