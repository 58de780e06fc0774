/*
 * One segment of a coroutine channel's slot buffer, linked to its neighbours through SegmentBase
 * and tied to its owning ChannelHost. Each slot holds an element entry and a state entry in one
 * atomic array. onCancellation handles a cancelled waiter: it claims the slot by CAS, clears it,
 * triggers cleanup and, for the receiver half, hands the element to the channel's
 * undelivered-element callback. The helpers below do the index arithmetic and the atomic reads and
 * writes.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

public final class ChannelSegment extends SegmentBase {
    public final ChannelHost channel;
    /**
     * For slot s, entry 2s holds the element and entry 2s+1 holds the state, so SIZE slots need
     * SIZE*2 entries.
     */
    public final AtomicReferenceArray states;

    public ChannelSegment(long id, ChannelSegment prev, ChannelHost channel, int pointers) {
        super(id, prev, pointers);
        this.channel = channel;
        this.states = new AtomicReferenceArray(SegmentConstants.SIZE * 2);
    }

    @Override
    public final int getSegmentSize() {
        return SegmentConstants.SIZE;
    }

    @Override
    public final void onCancellation(int index, CoroutineContext job) {
        // Indexes from SIZE upward mean the receiver side. For example, index SIZE+3 maps to slot
        // 3 on the receiver side, and index 3 maps to slot 3 on the sender side.
        boolean isSecondHalf = index >= SegmentConstants.SIZE;
        int realIndex = isSecondHalf ? index - SegmentConstants.SIZE : index;

        // The element is read once before any clearing, so the undelivered handler still receives
        // it after the slot entry is set to null.
        Object element = this.states.get(realIndex * 2);

        while (true) {
            Object state = getState(realIndex);

            boolean isWaiterOrSelect = state instanceof SuspendedWaiter || state instanceof WaiterEventWrapper;
            if (!isWaiterOrSelect) {
                if (state != SegmentConstants.STATE_INTERRUPTED_RECEIVER && state != SegmentConstants.STATE_INTERRUPTED_SENDER) {
                    // DONE and SKIPPED do not end the method; the loop re-reads the state and
                    // checks it again.
                    if (state == SegmentConstants.STATE_DONE || state == SegmentConstants.STATE_SKIPPED) {
                        // 默认继续循环
                    } else if (state == SegmentConstants.STATE_REFUSED || state == SegmentConstants.STATE_CLOSED) {
                        // REFUSED, CLOSED and RESUMED end the method without touching the slot.
                        return;
                    } else if (state == SegmentConstants.STATE_RESUMED) {
                        return;
                    } else {
                        // Any state not listed here is treated as a broken invariant.
                        throw new IllegalStateException(("unexpected state: " + state).toString());
                    }
                    continue;
                }

                // 已经被中断
                setStateLazy(realIndex, null);

                // The undelivered-element callback runs only for the receiver half. An exception
                // from it is routed to the coroutine exception handler for job instead of being
                // thrown.
                if (isSecondHalf) {
                    Object value = element;
                    Intrinsics.checkNotNull(this.channel);
                    ValueTransform callback = this.channel.transform;
                    if (callback != null) {
                        UndeliveredElementException res = OnUndeliveredElementKt.callUndeliveredElementCatchingException(callback, value, null);
                        if (res != null) {
                            CoroutineExceptionHandlerKt.handleCoroutineException(job, res);
                        }
                    }
                }
                return;
            }

            // waiter / select 状态，尝试抢占为 interrupted_receiver / sender
            boolean casSuccess = compareAndSetState(
                    realIndex,
                    state,
                    isSecondHalf ? SegmentConstants.STATE_INTERRUPTED_RECEIVER
                            : SegmentConstants.STATE_INTERRUPTED_SENDER
            );
            // A successful CAS means this call owns the slot. It clears the element, and the
            // sender side also asks the channel to clean up to this slot. On failure another
            // thread changed the state, and the loop re-reads it.
            if (casSuccess) {
                setStateLazy(realIndex, null);
                cleanUpSlot(realIndex, !isSecondHalf);

                if (isSecondHalf) {
                    Object value = element;
                    Intrinsics.checkNotNull(this.channel);
                    ValueTransform callback = this.channel.transform;
                    if (callback != null) {
                        UndeliveredElementException res = OnUndeliveredElementKt.callUndeliveredElementCatchingException(callback, value, null);
                        if (res != null) {
                            CoroutineExceptionHandlerKt.handleCoroutineException(job, res);
                        }
                    }
                }
                return;
            }
        }
    }

    public final boolean compareAndSetState(int slot, Object expected, Object update) {
        AtomicReferenceArray atomicReferenceArray = this.states;
        // The state entry sits right after the element entry: slot 3 uses index 7.
        int index = (slot * 2) + 1;

        // It retries only while compareAndSet fails but the stored value still equals expected by
        // reference. It returns false as soon as a different value is seen.
        while (!atomicReferenceArray.compareAndSet(index, expected, update)) {
            if (atomicReferenceArray.get(index) != expected) {
                return false;
            }
        }
        return true;
    }

    public final Object getState(int slot) {
        return this.states.get((slot * 2) + 1);
    }

    public final void cleanUpSlot(int slot, boolean findPrev) {
        if (findPrev) {
            ChannelHost binder = this.channel;
            Intrinsics.checkNotNull(binder);
            // This is the slot's global index across segments. For example, segment id 2 and slot
            // 5 give 2*SIZE+5.
            binder.cleanUpTo(this.id * SegmentConstants.SIZE + slot);
        }

        tryRemove();
    }

    public final void setStateLazy(int slot, Object update) {
        // Writes the element entry (index 2s) with lazySet, an ordered store that other threads
        // may see later than a volatile write.
        this.states.lazySet(slot * 2, update);
    }

    public final void setStateVolatile(int slot, BracketedName update) {
        // Writes the state entry (index 2s+1) with a full volatile store.
        this.states.set((slot * 2) + 1, update);
    }
}
