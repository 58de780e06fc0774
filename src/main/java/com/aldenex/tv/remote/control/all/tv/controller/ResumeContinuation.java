/*
 * Stores the resumed value and sets the sign bit of label to mark re-entry. It then calls
 * ObjectHelper.invokeAction again with itself as the last argument and null for the rest.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationWrapper {
    public Throwable failure;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ObjectHelper.invokeAction(null, null, null, this);
    }

    public ResumeContinuation(Continuation continuation2) {
        super(continuation2);
    }
}
