/*
 * Observes one inner source on behalf of a parent that is both an AtomicInteger and a
 * StreamEventListener. The first value counts as completion: onNext disposes this observer and
 * calls innerComplete. Errors go to innerError, and the delayErrors flag is passed with every
 * completion call.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;

public final class MergeInnerObserver extends AtomicReference implements Observer, io.reactivex.disposables.Disposable {
    /**
     * Stored as AtomicInteger but cast back to StreamEventListener for each callback, so the
     * parent must implement both.
     */
    public final AtomicInteger parent;
    public final boolean delayErrors;
    public final int index;

    public MergeInnerObserver(StreamEventListener parent, boolean delayErrors, int index) {
        this.parent = (AtomicInteger) parent;
        this.delayErrors = delayErrors;
        this.index = index;
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable d) {
        // This object itself holds the upstream disposable; setOnce refuses a second one.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void onNext(Object t) {
        // dispose returns true only for the call that actually disposed, so only the first value
        // reaches innerComplete from here.
        if (DisposableHelper.dispose(this)) {
            StreamEventListener parent = (StreamEventListener) this.parent;
            parent.innerComplete(delayErrors, this);
        }
    }

    @Override
    public final void onError(Throwable e) {
        StreamEventListener parent = (StreamEventListener) this.parent;
        parent.innerError(e);
    }

    @Override
    public final void onComplete() {
        StreamEventListener parent = (StreamEventListener) this.parent;
        parent.innerComplete(delayErrors, this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((io.reactivex.disposables.Disposable) get());
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }
}
