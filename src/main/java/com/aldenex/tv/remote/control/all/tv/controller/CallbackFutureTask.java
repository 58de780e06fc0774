/*
 * Runs a Callable that produces a ResultWrapper and hands the outcome to a callback when the task
 * finishes. A normal result or the wrapped exception is delivered, and a cancelled task delivers
 * nothing.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CallbackFutureTask extends FutureTask<ResultWrapper> {
    /**
     * Must be assigned before the task completes, because done() dereferences it. It is reset to
     * null afterwards so the callback is not retained.
     */
    public ResultCallback callback;

    public CallbackFutureTask(Callable<ResultWrapper> callable) {
        super(callable);
    }

    @Override // java.util.concurrent.FutureTask
    public final void done() {
        try {
            if (!isCancelled()) {
                try {
                    ResultWrapper request = get();
                    this.callback.deliver(request);
                } catch (InterruptedException | ExecutionException e) {
                    this.callback.deliver(new ResultWrapper(e));
                }
            }
        } finally {
            this.callback = null;
        }
    }
}
