package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;

public final class ContextFactory extends LambdaBase implements Supplier2 {
    final Context $context;

    public ContextFactory(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final ViewabilityTracker invoke() {
        return new ViewabilityTracker(this.$context);
    }
}
