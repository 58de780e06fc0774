package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Continuation for the owner's suspend execute(). The fields keep its state between suspension
 * points.
 */
public final class SuspendLambdaContinuation extends ContinuationWrapper {
    public ConnectionScope pending;
    public Object result;
    public int suspendLabel;
    public final SuspendOwner owner;

    public SuspendLambdaContinuation(SuspendOwner suspendOwner, ContinuationWrapper wrapper) {
        super(wrapper);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks this continuation as resumed for the owner's state machine.
        this.suspendLabel |= Integer.MIN_VALUE;
        // Re-enters execute() with itself, so the owner resumes from the saved label.
        return this.owner.execute(null, this);
    }
}
