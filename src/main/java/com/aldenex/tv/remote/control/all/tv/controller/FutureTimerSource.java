/*
 * Single-shot Observable source with two modes fixed by the constructor. Mode 0 blocks the
 * subscribing thread on a Future and emits its one result. Mode 1 asks a TaskScheduler to run a
 * ZeroDelayEmitter after the given delay. Both modes call onSubscribe before doing any work.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;

public final class FutureTimerSource extends BufferConfig {
    public final int mode;
    public final long timeout;
    public final TimeUnit unit;
    public final Object source;

    public FutureTimerSource(long timeout, TimeUnit unit, TaskScheduler scheduler) {
        this.mode = 1;
        this.timeout = timeout;
        this.unit = unit;
        this.source = scheduler;
    }

    public FutureTimerSource(Future future, long timeout, TimeUnit unit) {
        this.mode = 0;
        this.source = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        switch (this.mode) {
            case 0:
                ScalarResultDisposable deferredScalarDisposable = new ScalarResultDisposable(observer);
                observer.onSubscribe(deferredScalarDisposable);
                // The state is read right after onSubscribe; if it is already 4, the Future is
                // never waited on.
                if (deferredScalarDisposable.get() != 4) {
                    TimeUnit timeUnit = this.unit;
                    Future future = (Future) this.source;
                    Object obj;
                    try {
                        // A null unit means get() waits with no limit; otherwise a
                        // TimeoutException after the timeout is handled like any other failure, as
                        // is a null result caught by the check inside the same try.
                        obj = timeUnit != null ? future.get(this.timeout, timeUnit) : future.get();
                        ObjectHelper.requireNonNull(obj, "Future returned null");
                    } catch (Throwable th) {
                        AppUtils2.rethrowFatal(th);
                        if (deferredScalarDisposable.get() != 4) {
                            observer.onError(th);
                            return;
                        }
                        return;
                    }
                    deferredScalarDisposable.complete(obj);
                    return;
                }
                return;
            default:
                ZeroDelayEmitter zeroDelayEmitter = new ZeroDelayEmitter(observer);
                observer.onSubscribe(zeroDelayEmitter);
                io.reactivex.disposables.Disposable scheduled = ((TaskScheduler) this.source).schedule(zeroDelayEmitter, this.timeout, this.unit);
                // Stores the scheduled task's Disposable in the emitter while its slot is still
                // empty; if the slot already holds DISPOSED because the observer disposed first,
                // the new task is cancelled instead.
                while (!zeroDelayEmitter.compareAndSet(null, scheduled)) {
                    if (zeroDelayEmitter.get() == null) {
                        continue;
                    } else {
                        if (zeroDelayEmitter.get() == DisposableHelper.DISPOSED) {
                            scheduled.dispose();
                        }
                        return;
                    }
                }
                return;
        }
    }
}
