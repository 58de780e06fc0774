package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;

public final class ContextServiceGetter extends LambdaBase implements Supplier2 {
    final Context context;

    public ContextServiceGetter(Context env) {
        super(0);
        context = env;
    }

    /**
     * Every call looks the service up again through the host for the stored context.
     */
    @Override
    public final Object invoke() {
        return AdHost.Companion.getInstance(this.context).getService(HostService.class);
    }
}
