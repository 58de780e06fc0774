/*
 * A thread factory that delegates to the default factory and names its threads
 * PlayBillingLibrary-1, PlayBillingLibrary-2 and so on.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PlayBillingThreadFactory implements ThreadFactory {
   public final AtomicInteger threadCount = new AtomicInteger(1);

    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();


    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.defaultFactory.newThread(runnable);
      // getAndIncrement is atomic, so concurrent calls never receive the same number.
      thread.setName("PlayBillingLibrary-" + this.threadCount.getAndIncrement());
      return thread;
   }
}
