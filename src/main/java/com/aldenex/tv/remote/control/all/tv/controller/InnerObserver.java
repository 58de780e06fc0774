/*
 * Inner RxJava observer that keeps its own upstream Disposable as its atomic value and forwards
 * events to a parent StreamEventListener. Completion passes the observer itself, so the parent can
 * tell which inner source finished, and values carry the delayError flag.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;

public final class InnerObserver extends AtomicReference implements Observer, io.reactivex.disposables.Disposable {
   public final boolean delayError;
   /**
    * Typed AtomicInteger but cast to StreamEventListener at every use, so the listener passed in
    * must be both.
    */
   public final AtomicInteger downstream;

   public InnerObserver(StreamEventListener listener, boolean delayError) {
      this.downstream = (AtomicInteger) listener;
      this.delayError = delayError;
   }

   @Override
   public void dispose() {
      DisposableHelper.dispose(this);
   }

   @Override
   public boolean isDisposed() {
      return DisposableHelper.isDisposed((io.reactivex.disposables.Disposable) get());
   }

   @Override
   public void onComplete() {
      ((StreamEventListener) this.downstream).onItem(this);
   }

   @Override
   public void onError(Throwable error) {
      ((StreamEventListener) this.downstream).onError(error);
   }

   @Override
   public void onNext(Object value) {
      ((StreamEventListener) this.downstream).onValue(value, this.delayError);
   }

   @Override
   public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
      // setOnce accepts only the first disposable; a second one is disposed and reported as a
      // protocol violation.
      DisposableHelper.setOnce(this, disposable);
   }
}
