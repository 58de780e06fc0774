/*
 * Ascending char range with step 1, whose last element is computed by AppUtils.lastElement.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Iterator;

public abstract class CharProgression implements Iterable, MappedMarker {

    public final char first;
    public final char last;
    public final int step;

    public CharProgression(char start, char end) {
        this.first = start;
        this.last = (char) AppUtils.lastElement(start, end, 1);
        this.step = 1;
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a fresh iterator, so the range can be iterated any number of times.
        return new CharStepIterator(this.first, this.last, this.step);
    }
}
