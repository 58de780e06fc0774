/*
 * Guards one slot whose _state field is null when free and holds PrefsHelper.EMPTY_STATE once
 * claimed. tryClaim takes the slot only while it is free and reports whether it did. releaseState
 * sets it back to null so a later tryClaim can succeed, and both go through the shared
 * STATE_UPDATER.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;

public final class StateHolder extends OperationBase {

    private volatile Object _state;
    
    @Override
    public final boolean tryClaim(Operation op) {
        ConditionalOperation conditional = (ConditionalOperation)op;
        AtomicReferenceFieldUpdater updater = StateHolder.STATE_UPDATER;
        if (updater.get(this) != null) {
          return false;
        }
        updater.set(this, PrefsHelper.EMPTY_STATE);
        return true;
    }

    @Override
    public final Continuation[] releaseState(Operation op) {
        ConditionalOperation conditional = (ConditionalOperation)op;
        StateHolder.STATE_UPDATER.set(this, null);
        return kotlinx.coroutines.flow.internal.AbstractSharedFlowKt.EMPTY_RESUMES;
    }

    static {
        // The string must name the volatile Object field exactly. Renaming _state without changing
        // it here makes class initialization fail.
        AtomicReferenceFieldUpdater from = AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "_state");
        STATE_UPDATER = from;
    }

    public static final AtomicReferenceFieldUpdater STATE_UPDATER;

    /** A shared free slot (ServiceFactory.stateHolder hands it out). */
    public static final StateHolder INSTANCE = new StateHolder();
}
