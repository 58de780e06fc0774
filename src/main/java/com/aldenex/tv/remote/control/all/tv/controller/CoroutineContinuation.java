/*
 * Suspend-function continuation that, when resumed, records the result, marks its label, and calls
 * the owner's D method again with itself. A suspended marker is returned unchanged; any other
 * value is wrapped in Ac.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object resumeValue;
    public int labelState;
    public final Ga owner;

    public CoroutineContinuation(Ga owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        // Setting the sign bit of labelState marks this continuation as being resumed, not freshly
        // created.
        this.labelState |= Integer.MIN_VALUE;
        Object value = this.owner.D(null, 0, 0L, this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Ac(value);
    }
}
