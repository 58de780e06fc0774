/*
 * Exposes a shared state flow as a read-only Flow; collect and getValue delegate to the source
 * cast to SharedStateFlow.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

public final class StateFlowAdapter implements ValueFlow, Flow, FlowMarker {
    public final StoreOwner source;

    public StateFlowAdapter(StoreOwner sharedFlow) {
        source = sharedFlow;
    }

    @Override
    public final Object collect(SuspendSession flowCollector, Continuation continuation) {
        ((SharedStateFlow) source).collect(flowCollector, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Flow fuse(CoroutineContext coroutineContext, int i, int i2) {
        // Fusion returns this unchanged when the first int is 0, 1 or -2 and the second is 2; for
        // example fuse(ctx, 1, 2) returns this, while fuse(ctx, 5, 2) goes to
        // DisplayUtils.fuseFlow.
        if ((i >= 0 && i < 2 || i == -2) && i2 == 2) {
            return this;
        }
        return DisplayUtils.fuseFlow(this, coroutineContext, i, i2);
    }

    @Override
    public final Object getValue() {
        return ((SharedStateFlow) source).getValue();
    }
}
