/*
 * An operator stage that, on each subscribe, wraps the downstream observer in a TimedObserver
 * carrying this stage's dispose delay, period, unit, scheduler, buffer size and drop flag, then
 * subscribes that wrapper to the upstream source. The settings are fixed at construction and
 * shared by every subscriber, while each subscription gets its own TimedObserver.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observer;

public final class DelayedSubscription
        extends AbstractPipe {
    public final long disposeDelay;
    public final long delayPeriod;
    public final TimeUnit unit;
    public final WorkScheduler scheduler;
    public final int bufferSize;
    public final boolean onBackpressureDrop;

    public DelayedSubscription(BaseObservable owner, long disposeDelay, long delayPeriod, TimeUnit unit, WorkScheduler scheduler, int bufferSize, boolean onBackpressureDrop) {
        super(owner);
        this.disposeDelay = disposeDelay;
        this.delayPeriod = delayPeriod;
        this.unit = unit;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
        this.onBackpressureDrop = onBackpressureDrop;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        TimedObserver republisher = new TimedObserver(observer, this.disposeDelay, this.delayPeriod, this.unit, this.scheduler, this.bufferSize, this.onBackpressureDrop);
        BaseObservable owner = this.upstream;
        owner.subscribe(republisher);
    }
}
