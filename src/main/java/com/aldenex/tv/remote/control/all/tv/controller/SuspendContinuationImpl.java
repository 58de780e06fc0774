/*
 * Continuation for a suspend call in owner. invokeSuspend stores the resumed result, sets the sign
 * bit of label, and calls owner.b again with this continuation as the last argument.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class SuspendContinuationImpl extends ContinuationWrapper {

    public final SuspendFunction owner;

    public Object result;

    public int label;

    public SuspendContinuationImpl(SuspendFunction suspendLambda, ContinuationWrapper continuation) {
        super(continuation);
        this.owner = suspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, false, null, this);
    }
}
