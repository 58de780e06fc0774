package com.aldenex.tv.remote.control.all.tv.controller;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies an activity's view-model store (mode 0) or its default creation extras (mode 1) to a ViewModelLazy.
 */
public final class ViewModelOwnerSupplier implements Function0<Object> {
    public final ComponentActivity activity;
    public final int mode;

    public ViewModelOwnerSupplier(ComponentActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        return mode == 0 ? activity.getViewModelStore() : activity.getDefaultViewModelCreationExtras();
    }
}
