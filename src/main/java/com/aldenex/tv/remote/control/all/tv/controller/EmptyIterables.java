/*
 * Holds shared empty iterable and iterator singletons. iterable() returns the one Iterable
 * instance, cast to the caller's element type.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Iterator;

public final class EmptyIterables {
    static final Iterator<Object> ITERATOR = new EmptyIterator2();
    private static final Iterable<Object> ITERABLE = new EmptyIterable();

    private EmptyIterables() {
    }

    public static <T> Iterable<T> iterable() {
        return (Iterable<T>) ITERABLE;
    }
}
