/*
 * Shared coroutine dispatcher built once from the SchedulerConfig pool sizes, keep-alive and name.
 * It refuses to close and returns itself when the requested parallelism is at least the core pool
 * size.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher;

public final class DefaultDispatcher extends SchedulerCoroutineDispatcher {

    public static final DefaultDispatcher DEFAULT;

    static {
        int corePoolSize = SchedulerConfig.corePoolSize;
        int maxPoolSize = SchedulerConfig.maxPoolSize;
        long timeoutNanos = SchedulerConfig.keepAliveNanos;
        String id = SchedulerConfig.schedulerName;
        DEFAULT = new DefaultDispatcher(corePoolSize, maxPoolSize, id, timeoutNanos);
    }

    public DefaultDispatcher(int corePoolSize, int maxPoolSize, String schedulerName, long keepAliveNanos) {
        // The parameter order differs from the superclass: keep-alive comes before the name there.
        super(corePoolSize, maxPoolSize, keepAliveNanos, schedulerName);
    }

    @Override
    public final void close() {
        // The shared instance is process-wide, so closing it always throws.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int i) {
        AbstractValueDecoder.checkParallelism(i);
        // Example: with corePoolSize 4, a request for 8 returns this dispatcher and a request for
        // 2 returns a view limited by the superclass.
        return i >= SchedulerConfig.corePoolSize ? this : super.limitedParallelism(i);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
