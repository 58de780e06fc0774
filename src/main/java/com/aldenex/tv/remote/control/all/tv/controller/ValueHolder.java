package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Carries a fixed value alongside the reference slot inherited from AtomicReference.
 */
public final class ValueHolder extends AtomicReference {

    public final Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }
}
