package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.Serializable;

/**
 * Lazy holder. value must start as BoundedList.UNINITIALIZED. The first getValue runs the
 * initializer once, then drops the reference to it.
 */
public final class DeferredValue implements LazyViewModel, Serializable {
    public LambdaBase initializer;
    public Object value;

    @Override
    public final Object getValue() {
        if (this.value == BoundedList.UNINITIALIZED) {
            LambdaBase lambdaBase = this.initializer;
            this.value = ((ValueFactory) lambdaBase).invoke();
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public final String toString() {
        // Never forces initialization. It shows placeholder text until the first read.
        return this.value != BoundedList.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
