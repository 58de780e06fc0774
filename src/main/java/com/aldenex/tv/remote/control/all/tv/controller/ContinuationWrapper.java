/*
 * Coroutine continuation base that keeps its own context and caches its intercepted form.
 * intercepted() asks the context's ContinuationInterceptor once and stores the result, or stores
 * this when there is no interceptor. releaseIntercepted() hands a cached wrapper back to that
 * interceptor and then sets the cache to CompletedContinuation.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContinuationWrapper extends BaseContinuationImpl {
    private final CoroutineContext _context;
    private transient Continuation intercepted;

    public ContinuationWrapper(Continuation completion, CoroutineContext coroutineContext) {
        super(completion);
        this._context = coroutineContext;
    }

    public ContinuationWrapper(Continuation completion) {
        // Takes the completion's context. A null completion gives a null context, and getContext()
        // then fails its not-null check.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this._context;
        // Throws if no context was supplied, so every subclass needs a non-null context or
        // completion.
        Intrinsics.checkNotNull(context);
        return context;
    }

    public final Continuation intercepted() {
        Continuation continuation2 = this.intercepted;
        if (continuation2 == null) {
            CoroutineContext.Element keyedEntry = getContext().get(ContinuationInterceptor.Key);
            // A missing interceptor, or one that returns null, leaves this continuation cached as
            // itself.
            if (keyedEntry == null || (continuation2 = ((ContinuationInterceptor) keyedEntry).interceptContinuation(this)) == null) {
                continuation2 = this;
            }
            this.intercepted = continuation2;
        }
        return continuation2;
    }

    @Override
    public void releaseIntercepted() {
        Continuation continuation2 = this.intercepted;
        // Nothing is released when interception was never requested or produced this itself.
        if (continuation2 != null && continuation2 != this) {
            CoroutineContext.Element keyedEntry = getContext().get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(keyedEntry);
            ((ContinuationInterceptor) keyedEntry).releaseInterceptedContinuation(continuation2);
        }
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
