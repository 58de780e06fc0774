/*
 * Lazy view of a sequence restricted to indices from startIndex inclusive to endIndex exclusive,
 * with both bounds checked at construction. drop and take build narrower views over the same
 * sequence instead of copying. Iteration is left to IndexRangeIterator.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Iterator;

public final class IndexRangeView implements Sequence, IterableSource {
    public final int endIndex;
    public final int startIndex;
    public final Sequence sequence;

    public IndexRangeView(Sequence sequence, int startIndex, int endIndex) {
        this.sequence = sequence;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        // Negative bounds or a reversed range throw. Equal start and end are allowed and give an
        // empty range.
        if (startIndex < 0) {
            String o = StringHelper.concat("startIndex should be non-negative, but is ", startIndex);
            throw new IllegalArgumentException(o.toString());
        } else if (endIndex < 0) {
            String o2 = StringHelper.concat("endIndex should be non-negative, but is ", endIndex);
            throw new IllegalArgumentException(o2.toString());
        } else if (endIndex < startIndex) {
            String h = ErrorReporter.concat(endIndex, startIndex, "endIndex should be not less than startIndex, but was ", " < ");
            throw new IllegalArgumentException(h.toString());
        }
    }

    @Override
    public final Sequence drop(int n) {
        int end = endIndex;
        int start = startIndex;

        // Dropping the whole length or more yields the shared empty sequence. For example, the
        // range 2..7 holds 5 items: drop(3) gives 5..7, and drop(5) gives the empty sequence.
        if (n >= end - start)
            return EmptySequence.INSTANCE;
        return new IndexRangeView(sequence, start + n, end);
    }

    @Override
    public final Iterator iterator() {
        return new IndexRangeIterator(this);
    }

    @Override
    public final Sequence take(int n) {
        int end = endIndex;
        int start = startIndex;

        // Taking at least the whole length returns this view unchanged. For example, take(5) on
        // 2..7 returns this, while take(2) gives 2..4.
        if (n >= end - start)
            return this;
        return new IndexRangeView(sequence, start, start + n);
    }
}
