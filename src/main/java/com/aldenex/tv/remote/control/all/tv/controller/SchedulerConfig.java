/*
 * Exposes, as plain static constants, the pool sizes, idle-worker keep-alive and thread name that
 * kotlinx.coroutines' default scheduler uses, read once when this class is initialised.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlinx.coroutines.scheduling.TasksKt;

/**
 * The Dispatchers.Default scheduler settings, as kotlinx.coroutines reads them
 * (kotlinx.coroutines.scheduling.TasksKt).
 */
public final class SchedulerConfig {
    public static final int corePoolSize = TasksKt.CORE_POOL_SIZE;
    public static final int maxPoolSize = TasksKt.MAX_POOL_SIZE;
    public static final long keepAliveNanos = TasksKt.IDLE_WORKER_KEEP_ALIVE_NS;
    public static final String schedulerName = TasksKt.DEFAULT_SCHEDULER_NAME;

    private SchedulerConfig() {
    }
}
