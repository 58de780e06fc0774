/* Stand-in for the empty-iterable singleton type of EmptyIterables (R8-renamed library internal): iterates the shared empty iterator. */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {
    @Override
    public Iterator<Object> iterator() {
        return EmptyIterables.ITERATOR;
    }
}
