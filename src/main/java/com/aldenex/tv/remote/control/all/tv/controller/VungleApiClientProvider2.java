/*
 * Zero-argument lambda that, on each invoke, looks up the VungleApiClient service from the AdHost
 * instance for the captured context.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

import com.vungle.ads.internal.network.VungleApiClient;

public final class VungleApiClientProvider2 extends Lambda implements Function0 {
    final Context $context;

    public VungleApiClientProvider2(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        return AdHost.Companion.getInstance(this.$context).getService(VungleApiClient.class);
    }
}
