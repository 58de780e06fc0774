/*
 * Operator that, on each subscription, wraps the downstream observer in an RO built from the key
 * and value mappers, buffer size and delayError flag, then subscribes that wrapper upstream.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class PipeOperator extends I {
    public final dt keyMapper;
    public final dt valueMapper;
    public final int bufferSize;
    public final boolean delayError;

    public PipeOperator(cN source, dt keyMapper, dt valueMapper, int bufferSize, boolean delayError) {
        super(source);
        this.keyMapper = keyMapper;
        this.valueMapper = valueMapper;
        this.bufferSize = bufferSize;
        this.delayError = delayError;
    }

    @Override
    public final void subscribeActual(BR observer) {
        int bufferSize = this.bufferSize;
        boolean delayError = this.delayError;
        dt keyMapper = this.keyMapper;
        dt valueMapper = this.valueMapper;
        RO groupObserver = new RO(observer, keyMapper, valueMapper, bufferSize, delayError);
        // Each subscription builds its own RO, so separate observers share no per-subscription
        // state.
        a.subscribe(groupObserver);
    }
}
