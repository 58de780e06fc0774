package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared worker pool for network lookups, with a way back to the main thread.
 */
public final class TaskExecutor {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    private static TaskExecutor instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    /** Runs the task on the worker pool. */
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    /** Runs the task on the main thread. */
    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
