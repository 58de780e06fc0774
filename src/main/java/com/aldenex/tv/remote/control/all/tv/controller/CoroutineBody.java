package com.aldenex.tv.remote.control.all.tv.controller;

public final class CoroutineBody extends SuspendBase {
    /**
     * Passes the resumed value through unchanged once RequestUtil.throwOnFailure has checked it.
     */
    public final Object invokeSuspend(Object obj) {
        RequestUtil.throwOnFailure(obj);
        return obj;
    }

    public CoroutineBody(Continuation2 continuation2, Job job) {
        super(continuation2, job);
    }
}
