/*
 * Yields int values from first toward last in steps of step, which may be negative, returning last
 * as the final value.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIterator {
    public final int step;
    public final int end;
    public boolean hasMore;
    public int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        // Empty when the direction disagrees with the bounds, e.g. first 5, last 1, step 1; next
        // then holds last, so the first nextInt throws.
        boolean nonEmpty = step > 0 ? first <= last : first >= last;
        this.hasMore = nonEmpty;
        this.next = !nonEmpty ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final int nextInt() {
        // Trace for 1, 5, step 2: returns 1, 3, then 5; at 5 value equals end, hasMore turns
        // false, and a further call throws. The stop test is equality, so end must be reachable
        // from first in whole steps.
        int value = this.next;
        if (value != this.end) {
            this.next = this.step + value;
        } else if (this.hasMore) {
            this.hasMore = false;
        } else {
            throw new NoSuchElementException();
        }
        return value;
    }
}
