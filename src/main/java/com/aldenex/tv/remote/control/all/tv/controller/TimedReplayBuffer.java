/*
 * A replay buffer that stamps each value with the current time and drops nodes by count and by
 * age. wrap and unwrap add and strip the TimedValue. getHead picks where replay starts, trim
 * prunes by both bounds, and trimFinal prunes stale nodes but keeps at least one.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.TimeUnit;

public final class TimedReplayBuffer extends ReplayBufferBase {
    public final WorkScheduler clock;
    public final int maxSize;
    public final long maxAge;
    public final TimeUnit unit;

    public TimedReplayBuffer(int maxSize, long maxAge, TimeUnit unit, WorkScheduler clock) {
        this.clock = clock;
        this.maxSize = maxSize;
        this.maxAge = maxAge;
        this.unit = unit;
    }

    @Override
    public final Object wrap(Object value) {
        // getClass only forces a NullPointerException when clock is null; the time itself comes
        // from the static WorkScheduler.now.
        clock.getClass();
        TimeUnit unit = this.unit;
        return new TimedValue(value, WorkScheduler.now(unit), unit);
    }

    @Override
    public final ValueHolder getHead() {
        clock.getClass();
        long now = WorkScheduler.now(unit);
        long limit = now - maxAge;
        ValueHolder prev = (ValueHolder) get();
        ValueHolder next = (ValueHolder) prev.get();
        ValueHolder current;
        // Example: with maxAge 5 and now 100, the limit is 95; for nodes stamped 90, 94 and 97 the
        // loop skips 90 and 94, stops at 97 and returns the 94 node, so replay starts at 97. A
        // COMPLETE or error node also stops the skip.
        while (true) {
            current = prev;
            prev = next;
            if (prev == null) break;
            TimedValue v = (TimedValue) prev.value;
            Object o = v.value;
            if (o == NotificationValue.COMPLETE || (o instanceof ErrorNotification) || v.time > limit) {
                break;
            }
            next = (ValueHolder) prev.get();
        }
        return current;
    }

    @Override
    public final Object unwrap(Object o) {
        return ((TimedValue) o).value;
    }

    @Override
    public final void trim() {
        clock.getClass();
        long now = WorkScheduler.now(unit);
        long limit = now - maxAge;
        int removed = 0;
        ValueHolder prev = (ValueHolder) get();
        ValueHolder next = (ValueHolder) prev.get();
        ValueHolder current;
        while (true) {
            current = prev;
            prev = next;
            if (prev == null) break;
            int n = size;
            // The count bound comes first: with maxSize 2 and size 4, two nodes are dropped
            // whatever their age before the age check runs.
            if (n > maxSize) {
                removed++;
                int newSize = n - 1;
                size = newSize;
                next = (ValueHolder) prev.get();
                continue;
            }
            TimedValue v = (TimedValue) prev.value;
            if (v.time > limit) {
                break;
            }
            removed++;
            size = n - 1;
            next = (ValueHolder) prev.get();
        }

        // Moving the head to the last dropped node unlinks every node before it.
        if (removed != 0) {
            set(current);
        }
    }

    @Override
    public final void trimFinal() {
        clock.getClass();
        long now = WorkScheduler.now(unit);
        long limit = now - maxAge;
        int removed = 0;
        ValueHolder prev = (ValueHolder) get();
        ValueHolder next = (ValueHolder) prev.get();
        ValueHolder current;
        while (true) {
            current = prev;
            prev = next;
            if (prev == null) {
                break;
            }
            int n = size;
            // Only stale nodes are removed and the last node always stays; no count bound applies
            // here.
            if (n > 1) {
                TimedValue v = (TimedValue) prev.value;
                if (v.time <= limit) {
                    removed++;
                    size = n - 1;
                    next = (ValueHolder) prev.get();
                    continue;
                }
            }
            break;
        }

        if (removed != 0) {
            set(current);
        }
    }
}
