/*
 * Node of a concurrent doubly linked list whose next and prev links are changed atomically through
 * field updaters. A next link holding DisplayUtils.CLOSED reads as the end of the list. remove()
 * unlinks a node by joining its nearest live neighbours, and retries while it finds that either
 * one was removed during the update.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListNode {
    /**
     * Field updaters give compare-and-set on the volatile link fields without a separate atomic
     * object per node.
     */
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class, "_prev");
    private volatile Object _next;
    private volatile Object _prev;

    public ListNode(SegmentBase prev) {
        this._prev = prev;
    }

    public final void clearPrev() {
        PREV_UPDATER.lazySet(this, null);
    }

    public final ListNode getNext() {
        Object obj = NEXT_UPDATER.get(this);
        // The CLOSED marker reads as null, the same as the end of the list.
        if (obj == DisplayUtils.CLOSED) {
            return null;
        }
        return (ListNode) obj;
    }

    public final void remove() {
        // A node with no next link, or one marked CLOSED, is left in place.
        if (getNext() == null) {
            return;
        }
        while (true) {
            ListNode prev;
            // Walks back over removed predecessors to the first live one, or null.
            for (prev = (ListNode) PREV_UPDATER.get(this); prev != null && prev.isRemoved(); prev = (ListNode) PREV_UPDATER.get(prev)) {
            }
            ListNode listNode = getNext();
            Intrinsics.checkNotNull(listNode);
            // Walks forward over removed successors, but stops at a node whose next is null even
            // if that node is removed.
            while (listNode.isRemoved()) {
                Object next = listNode.getNext();
                if (next == null) {
                    break;
                }
                listNode = (ListNode) next;
            }
            // Point the first live successor back at the first live predecessor, keeping a null link null
            while (true) {
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = PREV_UPDATER;
                Object current = atomicReferenceFieldUpdater.get(listNode);
                Object update = current == null ? null : prev;
                if (atomicReferenceFieldUpdater.compareAndSet(listNode, current, update)) {
                    break;
                }
            }
            if (prev != null) {
                // The predecessor's next is set after the successor's prev, which completes the
                // link in both directions.
                NEXT_UPDATER.set(prev, listNode);
            }
            // Retries if the successor was removed while still having a next, or if the
            // predecessor was removed concurrently.
            if ((listNode.isRemoved() && listNode.getNext() != null) || (prev != null && prev.isRemoved())) {
            } else {
                return;
            }
        }
    }

    public abstract boolean isRemoved();
}
