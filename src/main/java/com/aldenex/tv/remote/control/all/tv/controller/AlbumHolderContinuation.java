/*
 * Continuation for AlbumHolder.load: on resume it stores the result, flags label and calls load
 * again with itself.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class AlbumHolderContinuation extends ContinuationWrapper {
    public Object result;
    public final AlbumHolder this$0;
    public int label;

    public AlbumHolderContinuation(AlbumHolder albumHolder, ContinuationWrapper completion) {
        super(completion);
        this.this$0 = albumHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed rather than new.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
