/*
 * Wraps a downstream Observer and applies one function to each item, with kind choosing the role.
 * Kind 0 forwards each item and then passes it to a consumer, kind 1 forwards only items that pass
 * a filter, and any other kind maps items through a Function. Items arrive through onNext, or
 * through poll when sourceMode is non-zero, so each role is written twice. Failures in onNext go
 * to fail, while poll lets them propagate to its caller.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import io.reactivex.Observer;
import io.reactivex.functions.Function;

public final class MappingSubscriber extends FuseableObserverBase {
    public final int kind;
    /**
     * Cast on each use to ConsumerFunction, ObjectFilter or Function according to kind, so it must
     * match the kind or a ClassCastException follows.
     */
    public final Object function;

    public MappingSubscriber(Observer observer2, Object function, int i) {
        super(observer2);
        this.kind = i;
        this.function = function;
    }

    @Override
    public final void onNext(Object value) {
        switch (this.kind) {
            case 0:
                this.downstream.onNext(value);
                // The item has already gone downstream before the consumer runs; in a non-zero
                // source mode the consumer runs in poll instead.
                if (this.sourceMode == 0) {
                    try {
                        ((ConsumerFunction) this.function).accept(value);
                        return;
                    } catch (Throwable th) {
                        fail(th);
                        return;
                    }
                }
                return;
            case 1:
                // With a non-zero source mode only a null signal goes downstream, and the filter
                // is applied when the value is polled.
                if (this.sourceMode != 0) {
                    this.downstream.onNext(null);
                    return;
                }
                try {
                    if (!((ObjectFilter) this.function).test(value)) {
                        return;
                    }
                } catch (Throwable th2) {
                    fail(th2);
                    return;
                }
                this.downstream.onNext(value);
                return;
            default:
                // Once done is set, further items are dropped without being mapped.
                if (this.done) {
                    return;
                }
                int i = this.sourceMode;
                Observer observer2 = this.downstream;
                if (i == 0) {
                    Object mapped;
                    try {
                        mapped = ((Function) this.function).apply(value);
                        e6.q(mapped, "The mapper function returned a null value.");
                    } catch (Throwable th3) {
                        fail(th3);
                        return;
                    }
                    observer2.onNext(mapped);
                    return;
                }
                observer2.onNext(null);
                return;
        }
    }

    @Override
    public final Object poll() throws Exception {
        switch (this.kind) {
            case 0:
                Object polled = this.queue.poll();
                if (polled != null) {
                    ((ConsumerFunction) this.function).accept(polled);
                }
                return polled;
            case 1:
                Object candidate;
                // Keeps polling past rejected items and returns null once the queue is empty; a
                // queue holding 1 and 2, with a filter that accepts neither, yields null.
                do {
                    candidate = this.queue.poll();
                    if (candidate == null) {
                        break;
                    }
                } while (!((ObjectFilter) this.function).test(candidate));
                return candidate;
            default:
                Object source = this.queue.poll();
                Object result = null;
                if (source != null) {
                    Object mapped = ((Function) this.function).apply(source);
                    e6.q(mapped, "The mapper function returned a null value.");
                    result = mapped;
                }
                return result;
        }
    }
}
