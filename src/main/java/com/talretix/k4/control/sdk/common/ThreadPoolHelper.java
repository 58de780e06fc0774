/*
 * Shared pool for background tasks: execute hands each runnable to one static ThreadPoolExecutor
 * sized from the CPU count, with numbered thread names.
 */
package com.talretix.k4.control.sdk.common;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池工具类
 */
public class ThreadPoolHelper {

    /**
     * CPU 数量
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * 核心线程池
     */
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;

    /**
     * 最大线程池
     */
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;

    /**
     * 存活时间
     */
    private static final long KEEP_ALIVE = 5L;

    /**
     * 线程工厂
     */
    private static final ThreadFactory S_THREAD_FACTORY = new ThreadFactory() {

        /**
         * 线程计数
         */
        private final AtomicInteger mCount = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            // The counter starts at 1 and never resets, giving LgRemote#1, LgRemote#2 and so on
            // across the process.
            return new Thread(r, "LgRemote#" + mCount.getAndIncrement());
        }
    };


    /**
     * 基于阻塞队列的线程池
     */
    private static final Executor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE,
            MAXIMUM_POOL_SIZE, KEEP_ALIVE, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(),
            S_THREAD_FACTORY);

    /**
     * 执行任务
     *
     * @param runnable 任务
     */
    public static void execute(Runnable runnable) {

        // The queue is unbounded, so the pool never grows past CORE_POOL_SIZE; with 4 CPUs, at
        // most 5 threads run, not 9, and extra tasks wait in the queue.
        THREAD_POOL_EXECUTOR.execute(runnable);
    }
}
