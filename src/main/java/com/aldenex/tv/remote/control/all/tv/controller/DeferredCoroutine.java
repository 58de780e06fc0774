/*
 * Acts as a coroutine that is also a Deferred result. await passes its continuation to
 * awaitSuspend and returns what that call returns, while getCompleted reads the finished state
 * directly without suspending.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;

public class DeferredCoroutine<T> extends AbstractCoroutine<T> implements Deferred<T> {
    @Override
    public final Object await(ContinuationWrapper<? super T> continuationWrapper) {
        Object awaitSuspend = awaitSuspend(continuationWrapper);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return awaitSuspend;
    }

    @Override
    public final T getCompleted() {
        Object state = getState$kotlinx_coroutines_core();
        // Any state that is not Incomplete counts as finished. A stored failure is rethrown as its
        // original throwable, and any other state is unwrapped into the value.
        if (!(state instanceof Incomplete)) {
            if (state instanceof CompletedExceptionally) {
                throw DeferredCoroutine.<RuntimeException>sneakyThrow(((CompletedExceptionally) state).cause);
            }
            return (T) AppUtils.unwrap(state);
        }
        // Calling getCompleted before completion fails here rather than blocking.
        throw new IllegalStateException("This job has not completed yet".toString());
    }

    public DeferredCoroutine(CoroutineContext job, boolean active) {
        super(job, active);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
