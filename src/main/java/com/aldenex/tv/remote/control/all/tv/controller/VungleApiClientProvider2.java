package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;

import com.vungle.ads.internal.network.VungleApiClient;

public final class VungleApiClientProvider2 extends mD implements ys {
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
