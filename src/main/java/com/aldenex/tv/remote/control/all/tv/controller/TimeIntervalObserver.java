/*
 * Observer that wraps each item in a Timed value carrying the time elapsed since the previous
 * item, or since subscription for the first item. The time is read from the scheduler's clock in
 * the given unit. Completion, errors and disposal pass straight through.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.schedulers.Timed;

public final class TimeIntervalObserver implements Observer, io.reactivex.disposables.Disposable {

    public final Observer downstream;
    public final TimeUnit unit;

    public final Scheduler scheduler;
    public io.reactivex.disposables.Disposable upstream;

    public long lastTime;

    public TimeIntervalObserver(Observer observer2, TimeUnit timeUnit, Scheduler clockScheduler) {
        this.downstream = observer2;
        this.scheduler = clockScheduler;
        this.unit = timeUnit;
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        this.scheduler.getClass();
        TimeUnit timeUnit = this.unit;
        long now = this.scheduler.now(timeUnit);
        long previous = this.lastTime;
        // For example, subscribing at 100 ms and receiving items at 250 and 400 ms gives intervals
        // of 150 and 150.
        this.lastTime = now;
        this.downstream.onNext(new Timed(obj, now - previous, timeUnit));
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable2) {
        // validate rejects a second Disposable and keeps the first upstream.
        if (DisposableHelper.validate(this.upstream, disposable2)) {
            this.upstream = disposable2;
            this.scheduler.getClass();
            // The baseline is taken before downstream.onSubscribe, so an item emitted during that
            // call is measured from subscription.
            this.lastTime = this.scheduler.now(this.unit);
            this.downstream.onSubscribe(this);
        }
    }
}
