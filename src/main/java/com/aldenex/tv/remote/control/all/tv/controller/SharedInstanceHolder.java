package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.functions.Function0;

/**
 * A singleton created on first use by its initializer, then shared (MediaSniffer.lock).
 */
public final class SharedInstanceHolder {
    public final Function0 initializer;
    public Object value;

    public SharedInstanceHolder(Function0 initializer) {
        this.initializer = initializer;
    }

    public final synchronized Object get() {
        if (this.value == null) {
            this.value = this.initializer.invoke();
        }
        return this.value;
    }

    public final Object getInstance() {
        return get();
    }
}
