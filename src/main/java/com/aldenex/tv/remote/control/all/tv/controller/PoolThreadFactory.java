/*
 * Creates the threads of the app's worker pools, naming each by kind and a per-factory count.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the threads of the app's worker pools; kind 2 (the decoder pool) makes background-priority threads.
 */
public final class PoolThreadFactory implements ThreadFactory {
    private final int kind;
    private final AtomicInteger count = new AtomicInteger();

    public PoolThreadFactory() {
        this(0);
    }

    public PoolThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // incrementAndGet makes the first name of a kind-2 factory pool-2-thread-1, and concurrent
        // calls still get distinct numbers.
        Thread thread = new Thread(runnable, "pool-" + kind + "-thread-" + count.incrementAndGet());
        if (kind == 2) {
            thread.setPriority(Thread.MIN_PRIORITY);
        }
        return thread;
    }
}
