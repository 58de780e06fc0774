/*
 * Wraps a coroutine continuation so it can be resumed only once, and so a result that arrives
 * before the caller suspends is returned directly instead of dispatched. The volatile result field
 * starts at UNDECIDED and moves to the resume value if resumeWith comes first, or to
 * COROUTINE_SUSPENDED if getOrThrow comes first. In the second case a later resumeWith moves it to
 * RESUMED and forwards the value to the delegate. Every transition is a compare-and-set through
 * RESULT_UPDATER, and a thread that loses a race re-reads the field and tries again.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ResumeGuard implements Continuation, CallerFrame {
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ResumeGuard.class, Object.class, "result");
    public final Continuation delegate;
    private volatile Object result;

    public ResumeGuard(Continuation continuation2) {
        ResumeState undecided = ResumeState.UNDECIDED;
        this.delegate = continuation2;
        this.result = undecided;
    }

    /**
     * Called by the suspending side after handing this guard out: it returns the
     * COROUTINE_SUSPENDED marker if no result has come yet, returns the stored value if resumeWith
     * already ran, or throws the exception held by a FailureResult.
     */
    public final Object getOrThrow() {
        try {
            Object current = this.result;
            ResumeState undecided = ResumeState.UNDECIDED;
            if (current == undecided) {
                AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
                ResumeState suspended = ResumeState.COROUTINE_SUSPENDED;
                do {
                    if (updater.compareAndSet(this, undecided, suspended)) {
                        return ResumeState.COROUTINE_SUSPENDED;
                    }
                } while (updater.get(this) == undecided);
                current = this.result;
            }
            if (current == ResumeState.RESUMED) {
                // RESUMED means the value has already gone to the delegate, so the caller still
                // reports suspension instead of a value.
                current = ResumeState.COROUTINE_SUSPENDED;
            } else if (current instanceof FailureResult) {
                throw ((FailureResult) current).exception;
            }
            return current;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation continuation2 = this.delegate;
        if (continuation2 instanceof CallerFrame) {
            return (CallerFrame) continuation2;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object obj) {
        while (true) {
            Object current = this.result;
            ResumeState undecided = ResumeState.UNDECIDED;
            if (current == undecided) {
                AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
                do {
                    // Resume before getOrThrow: the value is parked for getOrThrow to return, and
                    // the delegate is not called.
                    if (updater.compareAndSet(this, undecided, obj)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
                continue;
            }
            ResumeState suspended = ResumeState.COROUTINE_SUSPENDED;
            // Any state other than UNDECIDED or COROUTINE_SUSPENDED means this is a second resume.
            if (current != suspended) {
                throw new IllegalStateException("Already resumed");
            }
            AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
            ResumeState resumed = ResumeState.RESUMED;
            do {
                if (updater.compareAndSet(this, suspended, resumed)) {
                    this.delegate.resumeWith(obj);
                    return;
                }
            } while (updater.get(this) == suspended);
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
