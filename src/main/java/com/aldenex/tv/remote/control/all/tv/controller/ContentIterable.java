/*
 * Iterable over one of three source kinds, chosen by type: 0 wraps an ArrayHolder's item array, 1
 * walks an IterableSource, and any other value walks an ElementSource. Each iterator() call makes
 * a new iterator.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Iterator;

public final class ContentIterable implements Iterable, IterableMarker {
    public final int type;
    public final Object source;

    public ContentIterable(Object obj, int type) {
        this.type = type;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        switch (this.type) {
            case 0:
                return new WrappingIterator(AbstractValueDecoder.wrapArray((Object[]) ((ArrayHolder) this.source).items));
            case 1:
                IterableSource iterableSource = (IterableSource) this.source;
                return new SourceIterator(iterableSource);
            default:
                return new ElementIterator((ElementSource) this.source);
        }
    }
}
