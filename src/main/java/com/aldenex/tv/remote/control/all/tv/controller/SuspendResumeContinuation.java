/*
 * Resumes a FlowCollector suspend call: invokeSuspend stores the value, flags state, and re-enters
 * FlowCollector.resumeWith with the outer collector and this continuation.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.coroutines.Continuation;

public final class SuspendResumeContinuation extends ContinuationWrapper {

    public final FlowCollector outer;

    public int state;

    public TimestampBatchPolicy step;

    public JobHandle job;
    public Object result;

    public FlowCollector owner;
    public SuspendSession session;

    public SuspendResumeContinuation(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.outer = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in the sign bit and keeps the low bits, so state 2 becomes 0x80000002.
        state |= Integer.MIN_VALUE;
        return FlowCollector.resumeWith(outer, null, this);
    }
}
