/*
 * Disposable subscription that stores its disposed state in itself through DisposableHelper and
 * holds an Observer.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ObserverHolder extends AtomicReference implements Subscription, io.reactivex.disposables.Disposable {
   public final Observer observer;

   public ObserverHolder(Observer observer) {
      this.observer = observer;
   }

   @Override
   public boolean isDisposed() {
      // Disposed only once the reference is the shared DISPOSED marker; a null or live disposable
      // reads as not disposed.
      return get() == DisposableHelper.DISPOSED;
   }

   @Override
   public void dispose() {
      DisposableHelper.dispose(this);
   }

   @Override
   public String toString() {
      // Prints the class name with the held reference's value in braces.
      return ErrorReporter.join(ObserverHolder.class.getSimpleName(), "{", super.toString(), "}");
   }
}
