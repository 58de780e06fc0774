/*
 * Relays items downstream and switches to a fallback Observable when no item arrives within the
 * timeout after the previous one. index counts items and becomes Long.MAX_VALUE once the stream
 * ends or times out. Each item cancels the pending timer and schedules a new TimeoutTask tagged
 * with the new index; onTime acts only while that tag still equals index, so a timer from an older
 * item can never fire after a newer item.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observable;

public final class TimeoutFallbackObserver extends AtomicReference implements Observer, io.reactivex.disposables.Disposable, TimeCallback {
    public final Observer downstream;
    public Observable fallback;
    /**
     * Long.MAX_VALUE means finished; each move to it is an atomic getAndSet or compareAndSet, so
     * only one of error, completion or timeout wins.
     */
    public final AtomicLong index;
    public final TimeUnit unit;
    public final ReplaceableDisposable timer;
    public final long timeout;
    public final AtomicReference upstream;
    public final AbstractScheduledExecutor scheduler;

    public TimeoutFallbackObserver(Observer downstream, long timeout, TimeUnit unit, AbstractScheduledExecutor scheduler, Observable fallback) {
        this.downstream = downstream;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.fallback = fallback;
        this.timer = new ReplaceableDisposable();
        this.index = new AtomicLong();
        this.upstream = new AtomicReference();
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable d) {
        DisposableHelper.setOnce(this.upstream, d);
    }

    @Override
    public final void onNext(Object t) {
        long idx = index.get();
        if (idx != Long.MAX_VALUE) {
            long nextIdx = idx + 1;
            // A failed swap means a terminal event or timeout got in first, so the item is
            // dropped.
            if (index.compareAndSet(idx, nextIdx)) {
                AtomicReference s = timer;
                ((io.reactivex.disposables.Disposable) s.get()).dispose();
                downstream.onNext(t);
                TimeoutTask task = new TimeoutTask(nextIdx, this);
                io.reactivex.disposables.Disposable d = scheduler.schedule(task, timeout, unit);
                s.getClass();
                DisposableHelper.replace(s, d);
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
            ReplaceableDisposable s = timer;
            s.getClass();
            DisposableHelper.dispose(s);
            downstream.onError(t);
            scheduler.dispose();
            return;
        }
        // A terminal event after the stream has finished goes to the global error handler instead
        // of downstream.
        RxPlugins.onError(t);
    }

    @Override
    public final void onComplete() {
        if (index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
            ReplaceableDisposable s = timer;
            s.getClass();
            DisposableHelper.dispose(s);
            downstream.onComplete();
            scheduler.dispose();
        }
    }

    @Override
    public final void onTime(long idx) {
        if (index.compareAndSet(idx, Long.MAX_VALUE)) {
            DisposableHelper.dispose(upstream);
            Observable fb = fallback;
            // Cleared so the fallback is no longer held once it has been subscribed.
            fallback = null;
            // FallbackObserver with mode 2 wraps the same downstream and takes over delivery.
            fb.subscribe(new FallbackObserver(downstream, this, 2));
            scheduler.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        // Reports the reference held by this object; dispose also clears upstream and disposes the
        // scheduler.
        return DisposableHelper.isDisposed((io.reactivex.disposables.Disposable) get());
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
        DisposableHelper.dispose(this);
        scheduler.dispose();
    }
}
