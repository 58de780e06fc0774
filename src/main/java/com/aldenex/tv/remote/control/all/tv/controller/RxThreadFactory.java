/*
 * Creates named threads, numbering them with the counter it inherits from AtomicLong.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class RxThreadFactory extends AtomicLong implements ThreadFactory {
   public final boolean daemon;
   public final String name;
   public final int priority;

   public RxThreadFactory(String name) {
      // Priority 5 is Thread.NORM_PRIORITY.
      this(name, 5, false);
   }

   public RxThreadFactory(String name, int priority, boolean daemon) {
      this.name = name;
      this.priority = priority;
      this.daemon = daemon;
   }

   @Override
   public Thread newThread(Runnable runnable) {
      // The counter starts at 0, so names run name-1, name-2 and so on.
      String threadName = new StringBuilder(this.name).append('-').append(this.incrementAndGet()).toString();
      Thread thread;
      // The daemon flag only picks RxThread over a plain Thread; every thread is then set to
      // daemon.
      if (this.daemon) {
         thread = new RxThread(threadName, runnable);
      } else {
         thread = new Thread(runnable, threadName);
      }

      thread.setPriority(this.priority);
      thread.setDaemon(true);
      return thread;
   }

   @Override
   public String toString() {
      return ErrorReporter.concat(new StringBuilder("RxThreadFactory["), this.name, "]");
   }
}
