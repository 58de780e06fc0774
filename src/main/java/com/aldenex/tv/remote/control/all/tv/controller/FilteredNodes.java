package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Iterator;

/** The nodes of a list that a filter accepts, iterated lazily. */
public final class FilteredNodes implements Iterable<Object> {
    public final NodeList nodes;
    public final NodeFilter filter;

    public FilteredNodes(NodeList nodes, NodeFilter filter) {
        this.nodes = nodes;
        this.filter = filter;
    }

    @Override
    public Iterator<Object> iterator() {
        return new FilteredNodeIterator(this.nodes.iterator(), this.filter);
    }
}
