/*
 * Pair of long bounds that cannot change. Nothing checks that start is not greater than end.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class LongRange {
    public final long start;
    public final long end;

    public LongRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
