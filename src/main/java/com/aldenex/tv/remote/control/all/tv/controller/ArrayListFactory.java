/*
 * Callable that returns a new, empty ArrayList sized by the stored initial capacity, so each call
 * yields a separate list.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ArrayListFactory implements Callable {
    public final int initialCapacity;

    public ArrayListFactory(int i) {
        this.initialCapacity = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new ArrayList(this.initialCapacity);
    }
}
