/*
 * Lifecycle observer that forwards each state change, with its source and event, to one of two
 * static handlers chosen by kind. Kind 0 passes the target as a ConditionalOperation to
 * Lifecycle.a; any other kind passes it as a SavedStateRegistry to SavedStateRegistry.a.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public final class LifecycleDispatcher implements LifecycleEventObserver {
    public final Object target;
    public final int kind;
    /**
     * The target's type must match kind, or the cast in onStateChanged throws ClassCastException.
     */
    public LifecycleDispatcher(Object managedChannels, int kind) {
        this.kind = kind;
        this.target = managedChannels;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Object tgt = target;

        switch (kind) {
            case 0:
                Lifecycle.a((ConditionalOperation) tgt, source, event);
                return;
            default:
                SavedStateRegistry.a((SavedStateRegistry) tgt, source, event);
                return;
        }

    }
}
