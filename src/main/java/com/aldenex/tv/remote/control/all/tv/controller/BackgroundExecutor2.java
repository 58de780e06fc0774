package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs short network jobs (key sends, reconnects, lookups) off the main thread on a shared cached pool.
 */
public final class BackgroundExecutor2 {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private BackgroundExecutor2() {
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public static void a(Runnable runnable) {
        executor.execute(runnable);
    }
}
