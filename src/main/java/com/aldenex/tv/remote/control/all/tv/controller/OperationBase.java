package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.coroutines.Continuation;

/**
 * A collector's slot in a shared flow (the app's copy of kotlinx.coroutines' AbstractSharedFlowSlot):
 * claimed when a collector starts, released when it stops.
 */
public abstract class OperationBase {
    /** Claims this slot for the flow; false when it is already taken. */
    public abstract boolean tryClaim(Operation op);

    /** Frees this slot and returns the continuations to resume. */
    public abstract Continuation[] releaseState(Operation op);
}
