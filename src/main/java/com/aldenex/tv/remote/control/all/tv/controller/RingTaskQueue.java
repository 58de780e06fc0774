/*
 * A lock-free buffer of coroutine dispatch tasks: addLast appends at producerIndex,
 * removeFirstOrNull claims from consumerIndex, and removeFirstBlockingModeOrNull takes a task
 * straight from a given slot when its mode matches. Both indexes only grow and are masked with
 * 0x7f to pick a slot, so their difference is the number of claimed-but-unconsumed positions.
 * blockingTasksInBuffer counts queued tasks whose taskMode is 1, rising on add and falling on
 * whichever removal takes the task.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class RingTaskQueue {
    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(RingTaskQueue.class, Object.class, "lastScheduledTask");
    public static final AtomicIntegerFieldUpdater producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(RingTaskQueue.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(RingTaskQueue.class, "consumerIndex");
    public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater.newUpdater(RingTaskQueue.class, "blockingTasksInBuffer");

    // Ring buffer of 128 slots, indexed with the mask 0x7f
    public final AtomicReferenceArray buffer = new AtomicReferenceArray<>(128);
    private volatile int blockingTasksInBuffer;
    private volatile int consumerIndex;
    private volatile Object lastScheduledTask;
    private volatile int producerIndex;

    /**
     * Returns null when the task was stored, or the same task back when the queue is full, so the
     * caller still holds it.
     */
    public final CoroutineDispatchTaskBase addLast(CoroutineDispatchTaskBase coroutineDispatchTaskBase) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = producerIndexUpdater;
        // A difference of 127 means full, so at most 127 positions are outstanding and one slot
        // stays spare; producer 200 with consumer 73 rejects the task.
        if (atomicIntegerFieldUpdater.get(this) - consumerIndexUpdater.get(this) == 127) {
            return coroutineDispatchTaskBase;
        }
        // Counted before the slot is written, so the count can briefly exceed the tasks visible in
        // the buffer.
        if (coroutineDispatchTaskBase.taskContext.taskMode == 1) {
            blockingTasksInBufferUpdater.incrementAndGet(this);
        }
        int i = atomicIntegerFieldUpdater.get(this) & 0x7f;
        while (true) {
            AtomicReferenceArray atomicReferenceArray = this.buffer;
            // The slot may still hold a task a consumer has claimed by moving consumerIndex but
            // not yet cleared, so the producer yields until getAndSet empties it.
            if (atomicReferenceArray.get(i) == null) {
                atomicReferenceArray.lazySet(i, coroutineDispatchTaskBase);
                atomicIntegerFieldUpdater.incrementAndGet(this);
                break;
            }
            Thread.yield();
        }
        return null;
    }

    /**
     * Takes the task in slot i masked with 0x7f only when its taskMode-is-1 flag equals z, else
     * returns null; consumerIndex does not move, leaving an empty slot that removeFirstOrNull
     * later skips.
     */
    public final CoroutineDispatchTaskBase removeFirstBlockingModeOrNull(int i, boolean z) {
        int i2 = i & 0x7f;
        AtomicReferenceArray atomicReferenceArray = this.buffer;
        CoroutineDispatchTaskBase coroutineDispatchTaskBase = (CoroutineDispatchTaskBase) atomicReferenceArray.get(i2);
        if (coroutineDispatchTaskBase != null && (coroutineDispatchTaskBase.taskContext.taskMode == 1) == z) {
            // A failed compare-and-set is retried only while the slot still holds the same task;
            // once another thread has taken it, null is returned.
            do {
                if (atomicReferenceArray.compareAndSet(i2, coroutineDispatchTaskBase, null)) {
                    if (z) {
                        blockingTasksInBufferUpdater.decrementAndGet(this);
                    }
                    return coroutineDispatchTaskBase;
                }
            } while (atomicReferenceArray.get(i2) == coroutineDispatchTaskBase);
        }
        return null;
    }

    public final CoroutineDispatchTaskBase removeFirstOrNull() {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = consumerIndexUpdater;
            int i = atomicIntegerFieldUpdater.get(this);
            // Equal indexes mean no positions are left to claim.
            if (i - producerIndexUpdater.get(this) == 0) {
                return null;
            }
            int i2 = i & 0x7f;
            // Claiming the position first gives each index to one consumer; a thread losing the
            // race loops back and rereads.
            if (atomicIntegerFieldUpdater.compareAndSet(this, i, i + 1)) {
                CoroutineDispatchTaskBase coroutineDispatchTaskBase = (CoroutineDispatchTaskBase) this.buffer.getAndSet(i2, null);
                // A null slot was emptied by removeFirstBlockingModeOrNull, so this position is
                // used up and the loop tries the next one.
                if (coroutineDispatchTaskBase == null) {
                    continue;
                }
                if (coroutineDispatchTaskBase.taskContext.taskMode == 1) {
                    blockingTasksInBufferUpdater.decrementAndGet(this);
                }
                return coroutineDispatchTaskBase;
            }
        }
    }
}
