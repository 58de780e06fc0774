/*
 * A coroutine that also acts as a timed task. When run, it cancels its continuation and fails with
 * a timeout error that carries the configured milliseconds. Its debug name includes that timeout.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.coroutines.Continuation;

public final class TimeoutCoroutine extends AbstractCoroutine implements Runnable {
    public final long timeoutMillis;

    public TimeoutCoroutine(long timeoutMillis, Continuation uCont) {
        super(uCont, uCont.getContext());
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final String nameString() {
        return super.nameString() + "(timeMillis=" + this.timeoutMillis + ")";
    }

    @Override
    public final void run() {
        // Cancellation happens first; then the coroutine completes exceptionally, with itself
        // attached to the failure.
        TypeUtils.cancelCoroutine(this.continuation);
        completeExceptionally(new TimeoutFailure(StringBuilders.concat(new StringBuilder("Timed out waiting for "), " ms", this.timeoutMillis), this));
    }
}
