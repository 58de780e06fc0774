/*
 * Delivers one pending value to a DebounceObserver's downstream when the inner source it observes
 * signals. The first onNext or onComplete marks it done and calls emit. emit forwards the value at
 * most once, and only if the parent's index still equals this emitter's index.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DebounceEmitter extends io.reactivex.observers.DisposableObserver {
    public final long index;
    public final Object value;
    public final DebounceObserver parent;
    public boolean done;
    public final AtomicBoolean fired = new AtomicBoolean();

    public DebounceEmitter(DebounceObserver parent, long index, Object value) {
        this.parent = parent;
        this.index = index;
        this.value = value;
    }

    public final void emit() {
        // compareAndSet keeps the value from going out twice if onNext and onComplete race.
        if (fired.compareAndSet(false, true)) {
            DebounceObserver parent = this.parent;
            long index = this.index;
            Object value = this.value;
            // A mismatch means the parent's index changed after this emitter was made, and the
            // value is dropped.
            if (index == parent.index) {
                parent.downstream.onNext(value);
            }
        }
    }

    @Override
    public final void onComplete() {
        if (done) return;
        done = true;
        emit();
    }

    @Override
    public final void onError(Throwable e) {
        // An error after done goes to the global RxPlugins handler instead of the parent.
        if (done) {
            RxPlugins.onError(e);
        } else {
            done = true;
            parent.onError(e);
        }
    }

    @Override
    public final void onNext(Object o) {
        if (done) return;
        done = true;
        dispose();
        emit();
    }
}
