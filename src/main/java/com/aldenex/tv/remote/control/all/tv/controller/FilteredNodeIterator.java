/*
 * Lazily filters a node iterator. hasNext pulls source nodes until the filter accepts one and
 * parks it in pending, and next hands that node out and clears the slot. Repeated hasNext calls
 * therefore neither skip nor repeat nodes.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates the nodes a filter accepts. */
public final class FilteredNodeIterator implements Iterator<Object> {
    private final Iterator<JsonNode> source;
    private final NodeFilter filter;
    private Object pending;
    private boolean hasPending;

    public FilteredNodeIterator(Iterator<JsonNode> source, NodeFilter filter) {
        this.source = source;
        this.filter = filter;
    }

    @Override
    public boolean hasNext() {
        while (!this.hasPending && this.source.hasNext()) {
            Object node = this.source.next();
            if (this.filter.accept(node)) {
                this.pending = node;
                this.hasPending = true;
            }
        }
        return this.hasPending;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Clearing the flag lets the following hasNext fetch a fresh node, and nulling pending
        // stops the returned node from being held.
        this.hasPending = false;
        Object node = this.pending;
        this.pending = null;
        return node;
    }
}
