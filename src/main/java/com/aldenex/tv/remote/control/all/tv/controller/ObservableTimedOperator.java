/*
 * RxJava operator that chooses its observer by mode. Mode 0 uses TimedObserver on a scheduler
 * worker, mode 1 uses a throttle emitter on the scheduler itself, and any other mode uses
 * ThrottleTimedObserver on a worker. delay and unit set the time window, and delayError picks the
 * variant.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observer;
import io.reactivex.ObservableSource;

public final class ObservableTimedOperator extends AbstractPipe {
    public final int mode;
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final boolean delayError;

    public ObservableTimedOperator(int i, long j, ObservableSource observableSource, Scheduler scheduler, TimeUnit timeUnit, boolean z) {
        super(observableSource);
        this.mode = i;
        this.delay = j;
        this.unit = timeUnit;
        this.scheduler = scheduler;
        this.delayError = z;
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.ObservableSource
    public final void subscribeActual(Observer observer2) {
        switch (this.mode) {
            case 0:
                // Mode 0 serializes the downstream only when delayError is false.
                Observer serializedObserver = this.delayError ? observer2 : new SerializedObserver(observer2);
                this.source.subscribe(new TimedObserver(serializedObserver, this.delay, this.unit, this.scheduler.createWorker(), this.delayError));
                return;
            case 1:
                SerializedObserver serializedObserver2 = new SerializedObserver(observer2);
                // Mode 1 always serializes; here delayError chooses ThrottleLatestEmitter over
                // ThrottleLastEmitter.
                if (this.delayError) {
                    this.source.subscribe(new ThrottleLatestEmitter(serializedObserver2, this.delay, this.unit, this.scheduler));
                    return;
                } else {
                    this.source.subscribe(new ThrottleLastEmitter(serializedObserver2, this.delay, this.unit, this.scheduler));
                    return;
                }
            default:
                // The default mode passes the observer unwrapped.
                this.source.subscribe(new ThrottleTimedObserver(observer2, this.delay, this.unit, this.scheduler.createWorker(), this.delayError));
                return;
        }
    }
}
