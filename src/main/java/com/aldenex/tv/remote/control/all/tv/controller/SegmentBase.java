package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.coroutines.CoroutineContext;

/**
 * A node of the linked list of segments a channel's cells live in (the app's copy of
 * kotlinx.coroutines' Segment): its id, neighbours and the count of pointers to it.
 */
public abstract class SegmentBase {
    public final long id;
    public volatile SegmentBase prev;
    public volatile SegmentBase next;
    public volatile int pointers;
    public volatile boolean removed;

    public SegmentBase(long id, SegmentBase prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
        if (prev != null) {
            prev.next = this;
        }
    }

    /** Number of cells in a segment. */
    public abstract int getSegmentSize();

    /** Called when the waiter in the given cell is cancelled. */
    public abstract void onCancellation(int index, CoroutineContext context);

    /** Unlinks this segment from its neighbours (the tail segment stays). */
    public void tryRemove() {
        SegmentBase after = this.next;
        if (after == null) {
            return;
        }
        SegmentBase before = this.prev;
        if (before != null) {
            before.next = after;
        }
        after.prev = before;
        this.removed = true;
    }
}
