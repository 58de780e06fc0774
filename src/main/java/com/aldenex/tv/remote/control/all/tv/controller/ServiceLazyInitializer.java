package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;

public final class ServiceLazyInitializer extends LambdaBase implements Supplier2 {
    final Context context;

    public ServiceLazyInitializer(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return AdHost.Companion.getInstance(context).getService(AppService.class);
    }
}
