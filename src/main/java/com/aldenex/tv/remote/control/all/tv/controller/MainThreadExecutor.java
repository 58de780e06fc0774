/*
 * Pairs a background thread pool with lazy posting to the Android main thread, overriding
 * isDispatchNeeded and dispatchTask from its parent. getInstance hands out one shared type-0
 * instance; dispatchTask posts runnables to a main-looper Handler created on first use, and
 * execute runs them on the pool.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MainThreadExecutor extends ObjectHelper {

    /**
     * Lazily created shared instance; volatile so the double-checked read in getInstance sees a
     * fully built object.
     */
    public static volatile MainThreadExecutor instance;
    /**
     * Created on first dispatch under lock and reused; volatile for the unlocked null check.
     */
    public volatile Handler mainHandler2;
    /**
     * Type 1 builds its pool threads with ExecutorThreadFactory, any other type with
     * PoolThreadFactory; everything else behaves the same.
     */
    public final int type;
    public final Object lock;
    public final ThreadPoolExecutor executor;

    public MainThreadExecutor(int type) {
        this.type = type;
        switch (type) {
            case 1: {
                this.lock = new Object();
                int availableProcessors = Runtime.getRuntime().availableProcessors();
                // Core size is cores+1 and maximum 2×cores+1 with a 60 s idle timeout, e.g. 5 and
                // 9 on four cores; because the LinkedBlockingQueue is unbounded,
                // ThreadPoolExecutor queues work once the core threads are busy rather than adding
                // threads.
                this.executor = new ThreadPoolExecutor(availableProcessors + 1, availableProcessors * 2 + 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new ExecutorThreadFactory());
                return;
            }
            default: {
                this.lock = new Object();
                int availableProcessors = Runtime.getRuntime().availableProcessors();
                this.executor = new ThreadPoolExecutor(availableProcessors + 1, availableProcessors * 2 + 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new PoolThreadFactory());
                return;
            }
        }
    }

    public void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }

    public static MainThreadExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor(0);
            }
        }
        return instance;
    }

    private final void postToMainHandler(Runnable runnable) {
        if (this.mainHandler2 == null) {
            synchronized (this.lock) {
                if (this.mainHandler2 == null) {
                    this.mainHandler2 = new Handler(Looper.getMainLooper());
                }
            }
        }
        this.mainHandler2.post(runnable);
    }

    /**
     * Returns true when called on the main thread, in both branches.
     */
    @Override // com.aldenex.tv.remote.control.all.tv.controller.CoroutineUtils
    public final boolean isDispatchNeeded() {
        switch (this.type) {
            case 0:
                return Looper.getMainLooper().getThread() == Thread.currentThread();
            default:
                return Looper.getMainLooper().getThread() == Thread.currentThread();
        }
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.CoroutineUtils
    public final void dispatchTask(Runnable runnable) {
        switch (this.type) {
            case 0:
                postToMainHandler(runnable);
                return;
            default:
                if (this.mainHandler2 == null) {
                    synchronized (this.lock) {
                        if (this.mainHandler2 == null) {
                            this.mainHandler2 = new Handler(Looper.getMainLooper());
                        }
                    }
                }
                this.mainHandler2.post(runnable);
                return;
        }
    }
}
