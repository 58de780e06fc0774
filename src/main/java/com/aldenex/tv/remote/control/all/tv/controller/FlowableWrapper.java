/*
 * Adapts a BufferConfig source as a single-result stream: subscribers are wrapped in a
 * SingleElementObserver with mode 2, and toFlowable wraps the same source in a SubscribeOperator.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class FlowableWrapper extends Observable implements FuseToSource {
    public final BufferConfig source;

    public FlowableWrapper(BufferConfig source) {
        this.source = source;
    }

    @Override
    public final BufferConfig toFlowable() {
        return new SubscribeOperator(source, 0);
    }

    @Override
    public final void subscribeActual(SingleResultCallback single) {
        source.subscribe(new SingleElementObserver(single, 2));
    }
}
