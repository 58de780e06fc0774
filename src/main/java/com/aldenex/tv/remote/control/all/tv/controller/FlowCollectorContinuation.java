/*
 * Continuation that, when resumed, stores the result, sets the top bit of label and calls emit on
 * the wrapped FlowCollector with a null value, passing itself as the continuation.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorContinuation extends ContinuationWrapper
{
    public Object result;
    public int label;
    public final FlowCollector flow;

    public FlowCollectorContinuation(FlowCollector flow, Continuation continuationBinder)
    {
        super(continuationBinder);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
