/*
 * Continuation that holds the state of a suspended flow collection and re-enters
 * EmptyArrays.collect when resumed.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendTask extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public FlowSource flow;

    public FlowCollector collector;

    public Object result;

    public int label;

    public SuspendTask(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so the collect call it
        // re-enters uses the saved label and result instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return EmptyArrays.collect(null, this);
    }
}
