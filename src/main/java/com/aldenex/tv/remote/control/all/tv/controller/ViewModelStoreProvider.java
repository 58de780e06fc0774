package com.aldenex.tv.remote.control.all.tv.controller;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Producer for an activity's own view model: kind 0 the store, any other value the creation
 * extras (the factory comes from DefaultFactoryGetter).
 */
public final class ViewModelStoreProvider implements Function0 {
    public final int kind;
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return this.activity.getViewModelStore();
        }
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
