package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;

public final class ContextServiceLookup2 extends LambdaBase implements Supplier2 {
    final Context context;

    public ContextServiceLookup2(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return AdHost.Companion.getInstance(this.context).getService(HostedService.class);
    }
}
