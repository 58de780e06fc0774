package com.aldenex.tv.remote.control.all.tv.controller;

public final class SuspendTask extends SuspendBase {

    public FlowSource flow;

    public FlowEmitter collector;

    public Object result;

    public int label;

    public SuspendTask(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result and sets the sign bit of label, then re-enters collect with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return EmptyArrays.collect(null, this);
    }
}
