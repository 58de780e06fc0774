/*
 * Runs a task once and lets it be cancelled from any thread, using compare-and-set on three slots
 * instead of locks. Identity sentinels record whether the parent container was disposed or the run
 * finished, and whether disposal came from the running thread or another one. The caller hands in
 * the executor's Future through setFuture after submitting; if dispose already ran, setFuture
 * cancels that future at once. When the run ends, run removes the task from its container and
 * marks both slots DONE unless they were already disposed.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

import io.reactivex.internal.disposables.DisposableContainer;

// Slot 0 holds the parent container, slot 1 the future, slot 2 the running thread.
public final class CancellableFutureTask extends AtomicReferenceArray implements Runnable, Callable, io.reactivex.disposables.Disposable {
    /**
     * The four sentinels are distinct plain objects and are only ever compared by identity.
     */
    public static final Object PARENT_DISPOSED;
    public static final Object SYNC_DISPOSED;
    public static final Object ASYNC_DISPOSED;
    public static final Object DONE;
    public final Runnable task;

    static {
        Object obj = new Object();
        PARENT_DISPOSED = obj;
        Object obj2 = new Object();
        SYNC_DISPOSED = obj2;
        Object obj3 = new Object();
        ASYNC_DISPOSED = obj3;
        Object obj4 = new Object();
        DONE = obj4;
    }

    public CancellableFutureTask(Runnable runnable, DisposableContainer container) {
        super(3);
        this.task = runnable;
        lazySet(0, container);
    }

    public final Object call() {
        run();
        return null;
    }

    public final void dispose() {
        boolean z;
        while (true) {
            Object obj2 = get(1);
            Object obj3 = DONE;
            if (obj2 == obj3) {
                break;
            }
            Object obj4 = SYNC_DISPOSED;
            if (obj2 == obj4) {
                break;
            }
            Object obj5 = ASYNC_DISPOSED;
            if (obj2 == obj5) {
                break;
            }
            // If another thread disposes, the slot gets ASYNC_DISPOSED and cancel(true) interrupts
            // the worker; if the task disposes itself, it gets SYNC_DISPOSED and cancel(false), so
            // it does not interrupt its own thread.
            if (get(2) != Thread.currentThread()) {
                z = true;
            } else {
                z = false;
            }
            if (true != z) {
                obj5 = obj4;
            }
            if (compareAndSet(1, obj2, obj5)) {
                if (obj2 != null) {
                    ((Future) obj2).cancel(z);
                }
                break;
            }
        }
        // A null container, or one already released, leaves nothing to delete.
        while (true) {
            Object obj6 = get(0);
            if (obj6 == DONE || obj6 == PARENT_DISPOSED || obj6 == null) {
                return;
            }
            if (compareAndSet(0, obj6, PARENT_DISPOSED)) {
                ((DisposableContainer) obj6).delete(this);
                return;
            }
        }
    }

    /**
     * Also true after a normal finish, because run sets slot 0 to DONE.
     */
    public final boolean isDisposed() {
        Object obj = get(0);
        return obj == PARENT_DISPOSED || obj == DONE;
    }

    public final void run() {
        lazySet(2, Thread.currentThread());
        try {
            this.task.run();
        } catch (Throwable th) {
            // Exceptions go to RxPlugins.onError instead of the caller, so call always returns
            // null.
            RxPlugins.onError(th);
        } finally {
            lazySet(2, null);
            Object obj2 = get(0);
            if (obj2 != PARENT_DISPOSED && compareAndSet(0, obj2, DONE) && obj2 != null) {
                ((DisposableContainer) obj2).delete(this);
            }
            Object obj3;
            do {
                obj3 = get(1);
            } while (obj3 != SYNC_DISPOSED && obj3 != ASYNC_DISPOSED && !compareAndSet(1, obj3, DONE));
        }
    }

    public final void setFuture(Future future) {
        Object obj;
        do {
            obj = get(1);
            if (obj == DONE) {
                return;
            }
            if (obj == SYNC_DISPOSED) {
                future.cancel(false);
                return;
            } else if (obj == ASYNC_DISPOSED) {
                future.cancel(true);
                return;
            }
        } while (!compareAndSet(1, obj, future));
    }
}
