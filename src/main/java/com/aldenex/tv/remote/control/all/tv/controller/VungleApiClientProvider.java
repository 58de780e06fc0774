/*
 * Zero-argument Kotlin function that keeps only a context and, on each invoke, asks the AdHost
 * instance for that context for its VungleApiClient service.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.Lambda;
import android.content.Context;

import com.vungle.ads.internal.network.VungleApiClient;
import kotlin.jvm.functions.Function0;

public final class VungleApiClientProvider extends Lambda implements Function0 {
    final Context $context;

    public VungleApiClientProvider(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        return AdHost.Companion.getInstance(this.$context).getService(VungleApiClient.class);
    }
}
