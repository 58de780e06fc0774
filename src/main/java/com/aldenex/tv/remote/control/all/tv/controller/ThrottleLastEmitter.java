/*
 * Throttle emitter whose periodic run emits the latest stored item only if one arrived since the
 * last tick; completion passes straight downstream.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.TimeUnit;

public final class ThrottleLastEmitter extends AbstractThrottleEmitter {
    public ThrottleLastEmitter(SerializedObserver serializedObserver, long j, TimeUnit timeUnit, Scheduler scheduler) {
        super(serializedObserver, j, timeUnit, scheduler);
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.AbstractThrottleEmitter
    public final void emitCompletion() {
        this.downstream.onComplete();
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.AbstractThrottleEmitter, java.lang.Runnable
    public final void run() {
        // getAndSet(null) empties the slot so the same item is not emitted again on the next tick.
        Object andSet = getAndSet(null);
        if (andSet != null) {
            this.downstream.onNext(andSet);
        }
    }
}
