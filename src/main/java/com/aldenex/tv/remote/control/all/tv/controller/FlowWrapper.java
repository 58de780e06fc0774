package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Exposes a StateStream as a fusible flow. collect delegates unchanged, and fusion goes through
 * DisplayUtils.fuse.
 */
public final class FlowWrapper implements AdCallbackContract, FusibleStream, FlowMarker {
    public final StateStream flow;

    public FlowWrapper(StateStream flow) {
        this.flow = flow;
    }

    @Override
    public final FusibleStream applyOperator(TaskContext context, int i, int i2) {
        return DisplayUtils.fuse(this, context, i, i2);
    }

    @Override
    public final Object collect(SuspendSession suspendSession, CoroutineCallback coroutineCallback) {
        return this.flow.collect(suspendSession, coroutineCallback);
    }
}
