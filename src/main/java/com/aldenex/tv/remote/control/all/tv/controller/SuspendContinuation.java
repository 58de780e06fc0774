/*
 * Continuation state for AlbumHolder.process; each resume stores the result and re-enters process
 * with this object.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class SuspendContinuation extends ContinuationWrapper {
    public final AlbumHolder owner;

    public Object result;
    public int label;

    public SuspendContinuation(AlbumHolder albumHolder, ContinuationWrapper continuationWrapper) {
        super(continuationWrapper);
        this.owner = albumHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so process can tell a resume apart from a
        // fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
