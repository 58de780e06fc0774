package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy holder. value must start as kotlin.UNINITIALIZED_VALUE.INSTANCE. The first getValue runs the
 * initializer once, then drops the reference to it.
 */
public final class DeferredValue implements Lazy, Serializable {
    public Lambda initializer;
    public Object value;

    @Override
    public final Object getValue() {
        if (this.value == UNINITIALIZED_VALUE.INSTANCE) {
            Lambda lambdaBase = this.initializer;
            this.value = ((Function0) lambdaBase).invoke();
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        // Never forces initialization. It shows placeholder text until the first read.
        return this.value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
