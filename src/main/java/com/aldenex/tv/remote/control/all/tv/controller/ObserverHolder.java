package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the upstream disposable in its own reference slot and keeps the observer it was created
 * for.
 */
public final class ObserverHolder extends AtomicReference implements Subscription, Disposable2 {
   public final Observer2 observer;

   public ObserverHolder(Observer2 observer) {
      this.observer = observer;
   }

   @Override
   public void dispose() {
      DisposableHelper.dispose(this);
   }

   @Override
   public String toString() {
      // The text includes whatever reference the slot currently holds.
      return ErrorReporter.join(ObserverHolder.class.getSimpleName(), "{", super.toString(), "}");
   }
}
