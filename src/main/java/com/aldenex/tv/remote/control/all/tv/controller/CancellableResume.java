/*
 * Coroutine that resumes its continuation through a lock-free decision flag that starts at 0.
 * tryResume swaps 0 to 2, which records the outcome without dispatching. If the flag already reads
 * 1, it dispatches the result to the intercepted continuation instead.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CancellableResume extends ScopedCoroutine {
    /**
     * The updater's compareAndSet makes the change from 0 to 2 atomic against concurrent writers
     * of _decision.
     */
    public static final AtomicIntegerFieldUpdater DECISION_UPDATER;

    private volatile int _decision;

    static {
        DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancellableResume.class, "_decision");
    }

    public CancellableResume(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }

    @Override
    public final void resume(Object obj) {
        tryResume(obj);
    }

    @Override
    public final void tryResume(Object obj) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        // While undecided the result is only marked as resumed; once suspended it is dispatched to the intercepted continuation.
        do {
            atomicIntegerFieldUpdater = DECISION_UPDATER;
            int i = atomicIntegerFieldUpdater.get(this);
            if (i != 0) {
                if (i != 1) {
                    // Any value other than 0 or 1, such as the 2 set below, means a result was
                    // already recorded, so a second resume is rejected.
                    throw new IllegalStateException("Already resumed".toString());
                }
                Continuation intercepted = RemoteKeyUtilsKt.interceptedOrSelf(this.continuation);
                RequestUtil.resumeCancellableWith(ObjectHelper.toResultValue(obj), null, intercepted);
                return;
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, 0, 2));
    }
}
