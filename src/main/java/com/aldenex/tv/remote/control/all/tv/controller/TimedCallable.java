/*
 * Returns a new TimedReplayBuffer on each call, built from the stored parallelism, timeout, unit
 * and scheduler.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.TimeUnit;

public final class TimedCallable implements Callable {
   public final int parallelism;
   public final TimerScheduler scheduler;
   public final long timeout;
   public final TimeUnit unit;

   public TimedCallable(int parallelism, long timeout, TimeUnit unit, TimerScheduler scheduler) {
      this.parallelism = parallelism;
      this.timeout = timeout;
      this.unit = unit;
      this.scheduler = scheduler;
   }

   @Override
   public ReplayBuffer call() {
      return new TimedReplayBuffer(this.parallelism, this.timeout, this.unit, this.scheduler);
   }
}
