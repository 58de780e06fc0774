/*
 * Cancels one entry waiting in a collector's ring buffer. Disposing clears the entry's slot and
 * trims the buffer, but only if the entry is still buffered and the slot still holds this object.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.Intrinsics;

public final class RingBufferDisposable implements Disposable {
    public final FlowCollector buffer;
    public final Continuation continuation;
    public final long sequenceNumber;
    public final Object value;

    public RingBufferDisposable(FlowCollector stateFlowSlot, long j, Object obj, Continuation cancellableContinuationImpl) {
        this.buffer = stateFlowSlot;
        this.sequenceNumber = j;
        this.value = obj;
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void dispose() {
        FlowCollector owner = this.buffer;
        // Locking on the collector makes the check and the clear atomic with respect to other code
        // that synchronizes on it.
        synchronized (owner) {
            // A sequence number below head means the entry has already left the buffer, so there
            // is nothing to remove.
            if (this.sequenceNumber >= owner.head()) {
                Object[] slots = owner.slots;
                Intrinsics.checkNotNull(slots);
                long j = this.sequenceNumber;
                // The index is the sequence masked by length minus 1. For sequence 13 and 8 slots,
                // that is slot 5. The identity check skips a slot that now holds a newer entry.
                if (slots[((int) j) & (slots.length - 1)] == this) {
                    DisplayUtils.setSlot(slots, j, DisplayUtils.EMPTY);
                    owner.trim();
                }
            }
        }
    }
}
