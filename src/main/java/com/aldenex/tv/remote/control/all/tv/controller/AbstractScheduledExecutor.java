package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

/**
 * A worker that runs tasks after a delay (RxJava's Scheduler.Worker as the app's copy names it).
 */
public abstract class AbstractScheduledExecutor {
    /** Runs the task after the delay; the result cancels it. */
    public abstract Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit unit);

    /** Stops the worker; pending tasks are dropped. */
    public abstract void dispose();
}
