/*
 * Runs a Runnable repeatedly on a ScheduledExecutorService as an RxJava Disposable: each call()
 * runs the task once and then submits itself again, so runs follow one another without
 * overlapping. Two atomic slots track futures: first holds the one given through setFuture, second
 * the latest resubmission; dispose replaces both with the shared DISPOSED sentinel and cancels
 * what they held. A throw from the task goes to RxPlugins.onError and ends the loop, since
 * resubmission comes after the run.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class RepeatingTask implements Callable, io.reactivex.disposables.Disposable {
    /**
     * Sentinel marking a slot as disposed; compared by identity only.
     */
    public static final FutureTask DISPOSED = new FutureTask<>(io.reactivex.internal.functions.Functions.EMPTY_RUNNABLE, null);
    /**
     * Thread currently inside call(), or null; used to avoid interrupting the thread that is
     * disposing from within the task.
     */
    public Thread runner;
    public final Runnable task;
    public final AtomicReference first;
    public final AtomicReference second;
    public final ScheduledExecutorService executor;

    public RepeatingTask(Runnable runnable, ScheduledExecutorService scheduledExecutorService) {
        this.task = runnable;
        this.first = new AtomicReference();
        this.second = new AtomicReference();
        this.executor = scheduledExecutorService;
    }

    public final void setFuture(Future future) {
        AtomicReference atomicReference;
        Future future2;
        do {
            atomicReference = this.first;
            future2 = (Future) atomicReference.get();
            if (future2 == DISPOSED) {
                // If dispose already happened, the incoming future is cancelled at once,
                // interrupting only when another thread is running the task.
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        } while (!atomicReference.compareAndSet(future2, future));
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.runner = Thread.currentThread();
        try {
            this.task.run();
            Future<?> submit = this.executor.submit(this);
            AtomicReference atomicReference;
            Future<?> future;
            do {
                atomicReference = this.second;
                future = (Future) atomicReference.get();
                // A dispose that raced with this run is honoured by cancelling the future just
                // submitted.
                if (future == DISPOSED) {
                    boolean z = false;
                    if (this.runner != Thread.currentThread()) {
                        z = true;
                    }
                    submit.cancel(z);
                    break;
                }
            } while (!atomicReference.compareAndSet(future, submit));
            this.runner = null;
            return null;
        } catch (Throwable th) {
            this.runner = null;
            RxPlugins.onError(th);
            return null;
        }
    }

    /**
     * Checks only the first slot, which dispose swaps before the second.
     */
    @Override
    public final boolean isDisposed() {
        Future future = (Future) this.first.get();
        return future == DISPOSED;
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.Disposable2
    public final void dispose() {
        AtomicReference atomicReference = this.first;
        FutureTask futureTask = DISPOSED;
        Future future = (Future) atomicReference.getAndSet(futureTask);
        boolean z = true;
        boolean z2 = false;
        if (future != null && future != futureTask) {
            if (this.runner != Thread.currentThread()) {
                z2 = true;
            }
            future.cancel(z2);
        }
        Future future2 = (Future) this.second.getAndSet(futureTask);
        if (future2 != null && future2 != DISPOSED) {
            if (this.runner == Thread.currentThread()) {
                z = false;
            }
            future2.cancel(z);
        }
    }
}
