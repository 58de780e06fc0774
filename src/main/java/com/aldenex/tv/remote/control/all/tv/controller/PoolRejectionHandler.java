package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * What a full app thread pool does with one more task: it is dropped (and logged).
 */
public final class PoolRejectionHandler implements RejectedExecutionHandler {
    public final int kind;

    public PoolRejectionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        android.util.Log.w("PoolRejectionHandler", "task rejected: " + runnable);
    }
}
