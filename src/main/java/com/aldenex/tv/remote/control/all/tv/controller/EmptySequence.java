/*
 * Shared stateless sequence: drop and take return the same singleton for any count, even negative,
 * and iterator always returns the shared EmptyIterator instance.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Iterator;

public final class EmptySequence implements Sequence, IterableSource {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Sequence drop(int i) {
        return INSTANCE;
    }

    @Override
    public final Sequence take(int i) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
