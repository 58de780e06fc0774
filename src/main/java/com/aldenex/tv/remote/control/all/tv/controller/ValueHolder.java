package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Carries a fixed value alongside the reference slot inherited from AtomicReference.
 */
public final class ValueHolder extends AtomicReference {

    public final Object value;

    /** The shared empty holder (ServiceFactory.valueHolder hands it out). */
    public static final ValueHolder INSTANCE = new ValueHolder(null);

    public ValueHolder(Object obj) {
        this.value = obj;
    }
}
