package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The inherited long counts delivered items. Long.MAX_VALUE marks the terminal state, after which
 * no further event reaches downstream.
 */
public final class TimeoutObserver extends AtomicLong implements Observer2, Disposable2, TimeCallback {
   public final Observer2 downstream;
   public final AbstractScheduledExecutor worker;
   public final long timeout;
   public final SequentialDisposable task;
   public final AtomicReference upstream;
   public final TimeUnit unit;

   public TimeoutObserver(Observer2 downstream, long timeout, TimeUnit unit, AbstractScheduledExecutor worker) {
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
   public void onComplete() {
      // getAndSet lets exactly one terminal path win against onError or a firing timer.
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
         // After termination an error cannot go downstream, so it goes to the global handler
         // instead of being lost.
         RxPlugins.onError(error);
      }
   }

   @Override
   public void onNext(Object value) {
      long index = this.get();
      if (index != Long.MAX_VALUE) {
         index++;
         // The CAS fails if a timer or terminal event changed the counter meanwhile, and the item
         // is then dropped.
         if (this.compareAndSet(index - 1L, index)) {
            ((Disposable2) this.task.get()).dispose();
            this.downstream.onNext(value);
            // The timer carries this item's index. For example, after the third item it holds 3
            // and fires only if no fourth item arrives in time.
            TimeoutTask timeoutTask = new TimeoutTask(index, this);
            Disposable2 scheduled = this.worker.scheduleDelayed(timeoutTask, this.timeout, this.unit);
            DisposableHelper.replace(this.task, scheduled);
         }
      }
   }

   @Override
   public void onTime(long index) {
      // Matches only when no item and no terminal event followed the item that scheduled this
      // timer.
      if (this.compareAndSet(index, Long.MAX_VALUE)) {
         DisposableHelper.dispose(this.upstream);
         TimeoutException exception = new TimeoutException(ExceptionHelper.timeoutMessage(this.timeout, this.unit));
         this.downstream.onError(exception);
         this.worker.dispose();
      }
   }

   @Override
   public void onSubscribe(Disposable2 disposable) {
      DisposableHelper.setOnce(this.upstream, disposable);
   }
}
