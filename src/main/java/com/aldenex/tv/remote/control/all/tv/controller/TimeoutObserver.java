/*
 * Timeout operators for a reactive stream. The outer observer forwards each item, then subscribes
 * an oN, tagged with the new index, to the source returned by itemTimeoutIndicator; a and b then
 * act only if that index is still current, sending an error downstream or switching downstream to
 * the other source. The nested Timed observer schedules a fixed-delay TimeoutTask on a worker and
 * fails with a TimeoutException. Both count items in an index where Long.MAX_VALUE means
 * terminated, and compareAndSet on it lets exactly one of the racing signals win.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;

public final class TimeoutObserver extends AtomicReference implements BR, hm, WQ {
    public final BR downstream;
    /**
     * Maps each item to the source that times the wait after it; returning null is treated as an
     * error.
     */
    public final dt itemTimeoutIndicator;
    public final XY resources;
    /**
     * Not final because b reads and clears it, and the index check lets b run at most once.
     */
    public zQ other;
    /**
     * Item count; every terminal path first tries to move it to Long.MAX_VALUE.
     */
    public final AtomicLong index;
    public final AtomicReference upstream;

    public TimeoutObserver(dt itemTimeoutIndicator, zQ other, BR downstream) {
        this.downstream = downstream;
        this.itemTimeoutIndicator = itemTimeoutIndicator;
        this.resources = new XY();
        this.other = other;
        this.index = new AtomicLong();
        this.upstream = new AtomicReference();
    }

    @Override
    public final void a(long idx, Throwable error) {
        // Only an error for the current index reaches downstream; stale or post-termination errors
        // are passed to Zt.u.
        if (this.index.compareAndSet(idx, Long.MAX_VALUE)) {
            km.a(this);
            this.downstream.onError(error);
        } else {
            Zt.u(error);
        }

    }

    @Override
    public final void b(long idx) {
        // A timeout for an older index, after a newer item arrived, is ignored.
        if (this.index.compareAndSet(idx, Long.MAX_VALUE)) {
            // Upstream is cut before the switch so original items cannot interleave with the
            // fallback's.
            km.a(this.upstream);
            zQ fallback = this.other;
            this.other = null;
            fallback.subscribe(new as(this.downstream, this, 2));
        }

    }

    @Override
    public final void dispose() {
        km.a(this.upstream);
        km.a(this);
        XY task = this.resources;
        task.getClass();
        km.a(task);
    }

    @Override
    public final void onComplete() {
        // getAndSet lets only the first terminal signal through; the stored watcher in resources
        // is disposed around the downstream call.
        if (this.index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
            XY task = this.resources;
            task.getClass();
            km.a(task);
            this.downstream.onComplete();
            task.getClass();
            km.a(task);
        }

    }

    @Override
    public final void onError(Throwable error) {
        if (this.index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
            XY task = this.resources;
            task.getClass();
            km.a(task);
            this.downstream.onError(error);
            task.getClass();
            km.a(task);
        } else {
            Zt.u(error);
        }

    }

    @Override
    public final void onNext(Object value) {
        AtomicLong index = this.index;
        long current = index.get();
        if (current != Long.MAX_VALUE) {
            // Example: after three items the index is 3; the fourth moves it to 4, and a watcher
            // tagged 3 then fails its compareAndSet.
            long next = current + 1L;
            if (index.compareAndSet(current, next)) {
                AtomicReference task = this.resources;
                hm previous = (hm) task.get();
                // The previous item's watcher is disposed before emitting, so it cannot time out
                // the new item.
                if (previous != null) {
                    previous.dispose();
                }

                BR downstream = this.downstream;
                downstream.onNext(value);

                zQ timeoutSource;
                try {
                    Object indicator = this.itemTimeoutIndicator.apply(value);
                    e6.q(indicator, "The itemTimeoutIndicator returned a null ObservableSource.");
                    timeoutSource = (zQ) indicator;
                } catch (Throwable e) {
                    // A failing indicator ends the stream: upstream is disposed, the index is
                    // pinned so later signals are ignored, and the error goes downstream.
                    au.q(e);
                    ((hm) this.upstream.get()).dispose();
                    index.getAndSet(Long.MAX_VALUE);
                    downstream.onError(e);
                    return;
                }

                oN timeoutObserver = new oN(next, this);
                // The watcher subscribes only when km.c accepts storing it in resources.
                if (km.c(task, timeoutObserver)) {
                    timeoutSource.subscribe(timeoutObserver);
                }
            }
        }

    }

    @Override
    public final void onSubscribe(hm disposable) {
        km.e(this.upstream, disposable);
    }

    /*
     * The timed variant (another class R8 left under the name TimeoutObserver): times out when no
     * item follows within the given time on the worker.
     */
    public static final class Timed extends AtomicLong implements Observer, io.reactivex.disposables.Disposable, TimeCallback {
       public final Observer downstream;
       public final AbstractScheduledExecutor worker;
       public final long timeout;
       /**
        * Holds the pending TimeoutTask; each item disposes the old one and stores the new one.
        */
       public final SequentialDisposable task;
       public final AtomicReference upstream;
       public final TimeUnit unit;

       public Timed(Observer downstream, long timeout, TimeUnit unit, AbstractScheduledExecutor worker) {
          this.downstream = downstream;
          this.timeout = timeout;
          this.unit = unit;
          this.worker = worker;
          this.task = new SequentialDisposable();
          this.upstream = new AtomicReference<>();
       }

       @Override
       public void dispose() {
          DisposableHelper.dispose(this.upstream);
          this.worker.dispose();
       }

       @Override
       public boolean isDisposed() {
          return DisposableHelper.isDisposed((io.reactivex.disposables.Disposable) this.upstream.get());
       }

       @Override
       public void onComplete() {
          // Same first-terminal-wins rule as the outer class; the worker is disposed after
          // downstream is told.
          if (this.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
             DisposableHelper.dispose(this.task);
             this.downstream.onComplete();
             this.worker.dispose();
          }
       }

       @Override
       public void onError(Throwable error) {
          if (this.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
             DisposableHelper.dispose(this.task);
             this.downstream.onError(error);
             this.worker.dispose();
          } else {
             RxPlugins.onError(error);
          }
       }

       @Override
       public void onNext(Object value) {
          long index = this.get();
          if (index != Long.MAX_VALUE) {
             index++;
             // Example: index 0 becomes 1 and a TimeoutTask for 1 is scheduled; if a second item
             // arrives first, the index becomes 2 and task 1's onTime no longer matches.
             if (this.compareAndSet(index - 1L, index)) {
                ((io.reactivex.disposables.Disposable) this.task.get()).dispose();
                this.downstream.onNext(value);
                TimeoutTask timeoutTask = new TimeoutTask(index, this);
                io.reactivex.disposables.Disposable scheduled = this.worker.scheduleDelayed(timeoutTask, this.timeout, this.unit);
                DisposableHelper.replace(this.task, scheduled);
             }
          }
       }

       @Override
       public void onTime(long index) {
          // Fires only if no item or terminal signal has moved the index past this task's value.
          if (this.compareAndSet(index, Long.MAX_VALUE)) {
             DisposableHelper.dispose(this.upstream);
             TimeoutException exception = new TimeoutException(ExceptionHelper.timeoutMessage(this.timeout, this.unit));
             this.downstream.onError(exception);
             this.worker.dispose();
          }
       }

       @Override
       public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
          DisposableHelper.setOnce(this.upstream, disposable);
       }
    }
}
