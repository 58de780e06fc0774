/* Stand-in for the empty-iterator singleton type of EmptyIterables (R8-renamed library internal): never has an element. */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EmptyIterator2 implements Iterator<Object> {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
