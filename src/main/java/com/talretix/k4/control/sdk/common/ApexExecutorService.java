/*
 * Runs submitted commands one at a time on a single-thread pool whose backlog is commandQueue, so
 * clearing that queue drops pending commands without stopping the one in progress.
 */
package com.talretix.k4.control.sdk.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class  ApexExecutorService {

  private final int corePoolSize = 1;

  private final int maximumPoolSize = 1;

  private final LinkedBlockingQueue<Runnable> commandQueue = new LinkedBlockingQueue<>();

  /**
   * The constructor reads this as seconds. With core and maximum size both 1, there are never
   * extra threads for it to time out.
   */
  private final long keepAliveTime = 5000;

  private  ExecutorService executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
      keepAliveTime, TimeUnit.SECONDS, commandQueue);

  public final void clearCommandQueue() {
    commandQueue.clear();
  }

  public final void execute(Runnable command) {
    // After shutdown, a command is dropped silently instead of reaching the executor's rejection
    // handling.
    if(executor.isShutdown()){
      return;
    }
    executor.execute(command);
  }

  public final ExecutorService getExecutor() {
    return executor;
  }

  /**
   * A replacement executor does not use commandQueue, so clearCommandQueue and shutdown's clear
   * then touch only the original queue.
   */
  public final void setExecutor(ExecutorService executorService) {
    executor = executorService;
  }

  public final void shutdown() {
    executor.shutdown();
    // shutdown still lets queued tasks run, so clearing afterward discards whatever had not
    // started.
    commandQueue.clear();
  }
}
