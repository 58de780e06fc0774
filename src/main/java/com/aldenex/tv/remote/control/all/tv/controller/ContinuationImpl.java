/*
 * A coroutine continuation that holds a flow, the last resumed result and a state label, and
 * re-enters EmptyArrays.resume with itself when resumed.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CoroutineFlow flow;
    public Object result;
    public int label;

    public ContinuationImpl(Continuation continuation2) {
        super(continuation2);
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.SuspendBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low state bits.
        this.label |= Integer.MIN_VALUE;
        return EmptyArrays.resume(null, null, this);
    }
}
