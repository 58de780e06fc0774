package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Continuation that drops its delegate and keeps the value it is resumed with.
 */
public final class DeferredContinuation implements Continuation2 {

    public Continuation2 delegate;

    public UnitValue state;

    public JsonReadLambda context;

    public Object result;

    @Override
    public Job getContext() {
        return EmptyContext.INSTANCE;
    }

    /**
     * Clears the delegate so it is never resumed; the value is only kept in result.
     */
    @Override
    public void resumeWith(Object result) {
        this.delegate = null;
        this.result = result;
    }
}
