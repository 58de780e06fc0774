package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class ContinuationWrapper extends BaseContinuation {
    private final ContinuationContext _context;
    private transient Continuation2 intercepted;

    public ContinuationWrapper(Continuation2 completion, ContinuationContext coroutineContext) {
        super(completion);
        this._context = coroutineContext;
    }

    public ContinuationWrapper(Continuation2 completion) {
        // Takes the context from completion. With a null completion the context is null, and
        // getContext() will then throw.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public ContinuationContext getContext() {
        ContinuationContext context = this._context;
        Intrinsics.checkNotNull(context);
        return context;
    }

    public final Continuation2 intercepted() {
        Continuation2 continuation2 = this.intercepted;
        if (continuation2 == null) {
            KeyedEntry keyedEntry = getContext().get(TypeTaggedHelper.INTERCEPTOR_KEY);
            // Without an interceptor in the context, the wrapper stands for itself. The result is
            // cached for later calls.
            if (keyedEntry == null || (continuation2 = ((Interceptor) keyedEntry).interceptContinuation(this)) == null) {
                continuation2 = this;
            }
            this.intercepted = continuation2;
        }
        return continuation2;
    }

    @Override
    public void releaseIntercepted() {
        Continuation2 continuation2 = this.intercepted;
        // Only a continuation that an interceptor produced is handed back to it.
        if (continuation2 != null && continuation2 != this) {
            KeyedEntry keyedEntry = getContext().get(TypeTaggedHelper.INTERCEPTOR_KEY);
            Intrinsics.checkNotNull(keyedEntry);
            ((Interceptor) keyedEntry).releaseInterceptedContinuation(continuation2);
        }
        // After release, intercepted() returns this finished marker rather than intercepting
        // again.
        this.intercepted = FinishedContinuation.INSTANCE;
    }
}
