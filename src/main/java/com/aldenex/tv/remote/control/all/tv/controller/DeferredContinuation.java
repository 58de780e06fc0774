/*
 * Runs with an empty coroutine context, so no dispatcher or job is attached. result stays null
 * until resumeWith is called, and each later call overwrites it.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Continuation that drops its delegate and keeps the value it is resumed with.
 */
public final class DeferredContinuation implements Continuation {

    public Continuation delegate;

    public Unit state;

    public JsonReadLambda context;

    public Object result;

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        this.delegate = null;
        // The stored object is the raw resumption value, which may encode a failure rather than a
        // plain value.
        this.result = result;
    }
}
