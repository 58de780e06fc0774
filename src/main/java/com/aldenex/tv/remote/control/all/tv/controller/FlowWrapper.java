/*
 * Wraps a StateFlow so it can be passed where an AdCallbackContract is expected. It keeps the
 * StateFlow's fusion and cancellable behaviour.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.internal.FusibleFlow;

/**
 * Exposes a StateStream as a fusible flow. collect delegates unchanged, and fusion goes through
 * kotlinx.coroutines' fuseStateFlow.
 */
public final class FlowWrapper implements AdCallbackContract, FusibleFlow, CancellableFlow {
    public final StateFlow flow;

    public FlowWrapper(StateFlow flow) {
        this.flow = flow;
    }

    @Override
    public final Flow fuse(CoroutineContext context, int i, BufferOverflow i2) {
        // fuseStateFlow receives the wrapped flow, not this wrapper, so the fused flow no longer
        // goes through FlowWrapper.
        return StateFlowKt.fuseStateFlow(this.flow, context, i, i2);
    }

    @Override
    public final Object collect(FlowCollector suspendSession, Continuation coroutineCallback) {
        // Collecting a StateFlow never completes normally, so this returns only by suspending or
        // by cancellation.
        return this.flow.collect(suspendSession, coroutineCallback);
    }
}
