/*
 * Lazily hands the activity's default view-model provider factory to the caller, reading it on
 * each invoke instead of capturing it at construction.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies an activity's default view-model factory to a ViewModelLazy.
 */
public final class ViewModelFactory implements Function0<Object> {
    public final ComponentActivity activity;

    public ViewModelFactory(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // ComponentActivity throws here if the activity is not yet attached to its application.
        return activity.getDefaultViewModelProviderFactory();
    }
}
