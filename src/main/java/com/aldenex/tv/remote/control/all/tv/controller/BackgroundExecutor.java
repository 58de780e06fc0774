/*
 * Keeps one shared pool of cores + 1 daemon threads (5 on a 4-core device) that execute hands jobs
 * to; jobs beyond that wait in an unbounded queue.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs short background jobs (file loading, connection retries) off the main thread.
 */
public final class BackgroundExecutor {
    private static final ExecutorService executor;

    static {
        int cores = Runtime.getRuntime().availableProcessors();
        ThreadPoolExecutor pool = new ThreadPoolExecutor(cores + 1, cores + 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), runnable -> {
            Thread thread = new Thread(runnable, "background-executor");
            thread.setDaemon(true);
            return thread;
        });
        // Lets even core threads end after 30 idle seconds, so an idle pool holds no threads.
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }

    private BackgroundExecutor() {
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
