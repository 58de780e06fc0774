/*
 * Resumes a suspended AppServices.queryDetails call. It stores the resumed result and re-enters
 * queryDetails with two null arguments and itself as the continuation, and label and state stay on
 * this object between suspensions.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class SuspendContinuation2 extends ContinuationWrapper {
    public final AppServices owner;
    public Object result;
    public int label;
    public Object state;

    public SuspendContinuation2(AppServices owner, ContinuationWrapper completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set, so its lower bits are kept for queryDetails to read
        // on re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryDetails(null, null, this);
    }
}
