/*
 * Thread factory that gives each new thread a numbered name, taken from a counter shared by every
 * thread this factory makes.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the worker threads of MainThreadExecutor type 1 ("disk_io_1", "disk_io_2", ...).
 */
public final class ExecutorThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger(0);

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        // incrementAndGet makes the first name end in 1 and keeps the numbers unique when threads
        // are created concurrently.
        thread.setName("disk_io_" + this.count.incrementAndGet());
        return thread;
    }
}
