/*
 * Returns the activity's default view model factory each time it is invoked, so code that takes a
 * Kotlin Function0 can fetch the factory when it needs it rather than when the producer is built.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Producer of an activity's default view model factory.
 */
public final class DefaultFactoryGetter implements Function0 {
    public final ComponentActivity activity;

    public DefaultFactoryGetter(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
