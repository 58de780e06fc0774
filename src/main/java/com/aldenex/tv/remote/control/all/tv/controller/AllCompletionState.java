/*
 * Tracks how many of a fixed array of children have not completed yet. The count starts at the
 * array length and changes atomically through notCompletedCountUpdater.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AllCompletionState {
    /**
     * The updater finds the field by the name notCompletedCount, so renaming that field makes
     * class loading fail.
     */
    public static final AtomicIntegerFieldUpdater<AllCompletionState> notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(AllCompletionState.class, "notCompletedCount");
    public final Xk[] children;
    private volatile int notCompletedCount;

    public AllCompletionState(Xk[] children) {
        this.children = children;
        this.notCompletedCount = children.length;
    }
}
