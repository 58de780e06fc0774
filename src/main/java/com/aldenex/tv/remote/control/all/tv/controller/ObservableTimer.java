/*
 * Periodic Observable. Each subscriber gets its own TimerSubscription seeded with startValue and
 * count. The subscription first runs after initialDelay and then every period in unit. The
 * schedule's disposable is installed into the subscription through DisposableHelper.replace.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableTimer extends Observable {
    public final Scheduler scheduler;
    public final TimeUnit unit;
    public final long count;
    public final long initialDelay;
    public final long period;
    public final long startValue;

    public ObservableTimer(long startValue, long count, long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
        this.startValue = startValue;
        this.count = count;
    }

    @Override // io.reactivex.Observable
    public final void subscribeActual(Observer observer2) {
        TimerSubscription timerSubscription = new TimerSubscription(observer2, startValue, count);
        // onSubscribe runs before scheduling so that the observer holds the subscription before
        // the first tick.
        observer2.onSubscribe(timerSubscription);
        Scheduler scheduler = this.scheduler;
        // An ImmediateScheduler is not used for the schedule; a new ScheduledExecutor runs it
        // instead.
        if (scheduler instanceof ImmediateScheduler) {
            ScheduledExecutor worker = new ScheduledExecutor();
            DisposableHelper.replace(timerSubscription, worker);
            TimeUnit timeUnit = this.unit;
            worker.scheduleRepeating(timerSubscription, this.initialDelay, this.period, timeUnit);
            return;
        }
        TimeUnit timeUnit2 = this.unit;
        DisposableHelper.replace(timerSubscription, scheduler.schedulePeriodically(timerSubscription, this.initialDelay, this.period, timeUnit2));
    }
}
