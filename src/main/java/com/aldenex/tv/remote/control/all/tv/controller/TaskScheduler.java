package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Runs app tasks on the main thread, now or after a delay, and cancels them; also the event
 * subscriptions of the Firebase stand-in (kept, never fired: no events come in) and the clock.
 */
public class TaskScheduler {
    private static volatile TaskScheduler instance;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Runs on the main thread. */
    public final Executor executor = this.handler::post;
    private final ArrayList subscriptions = new ArrayList();

    public static TaskScheduler getInstance() {
        if (instance == null) {
            synchronized (TaskScheduler.class) {
                if (instance == null) {
                    instance = new TaskScheduler();
                }
            }
        }
        return instance;
    }

    /** The current time in the unit. */
    public static long now(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public void cancel(Runnable runnable) {
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
    }

    public void schedule(Runnable runnable, long delayMillis) {
        this.handler.postDelayed(runnable, delayMillis);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        this.handler.postDelayed(runnable, delayMillis);
    }

    /** Runs the task on the main thread after the delay; disposing cancels it. */
    public Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
        return AndroidSchedulers.mainThread().scheduleDirect(runnable, delay, unit);
    }

    /** Registers an event handler to be run on the executor (no event is ever published here). */
    public void schedule(Executor executor, Object handler) {
        synchronized (this.subscriptions) {
            this.subscriptions.add(new Object[]{executor, handler});
        }
    }
}
