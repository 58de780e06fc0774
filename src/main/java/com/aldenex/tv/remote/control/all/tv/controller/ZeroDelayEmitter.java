/*
 * Runnable that emits the single value 0L and then completes, unless it was disposed before
 * running. The inherited reference holds a Disposable set from outside, and dispose() swaps in
 * DISPOSED and disposes what was there.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class ZeroDelayEmitter extends AtomicReference<io.reactivex.disposables.Disposable> implements io.reactivex.disposables.Disposable, Runnable {
    public final Observer ob;

    @Override // com.aldenex.tv.remote.control.all.tv.controller.Disposable
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (get() != DisposableHelper.DISPOSED) {
            Observer observer2 = this.ob;
            observer2.onNext(0L);
            // Swaps in EmptyDisposable before onComplete, so a dispose() triggered from onComplete
            // disposes that placeholder rather than the stored value.
            lazySet(EmptyDisposable.INSTANCE);
            observer2.onComplete();
        }
    }

    public ZeroDelayEmitter(Observer observer2) {
        this.ob = observer2;
    }
}
