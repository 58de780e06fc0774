/*
 * Observer that forwards at most a fixed number of items from its upstream, then completes and
 * disposes the upstream so no more arrive. The count is read in onSubscribe and counted down in
 * onNext. The done flag is set by the first terminal event and keeps downstream from receiving
 * anything after it.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class CountLimitObserver implements Observer, io.reactivex.disposables.Disposable {
    public final Observer downstream;
    public io.reactivex.disposables.Disposable upstream;
    public long remaining;
    public boolean done;

    public CountLimitObserver(Observer downstream, long remaining) {
        this.downstream = downstream;
        this.remaining = remaining;
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.upstream.dispose();
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            RxPlugins.onError(th);
            return;
        }
        this.done = true;
        this.upstream.dispose();
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        if (!this.done) {
            long previous = this.remaining;
            long left = previous - 1;
            this.remaining = left;
            // Only items that arrive while the count is positive are forwarded; with remaining 2,
            // the first item leaves 1, and the second leaves 0 and is forwarded before onComplete.
            if (previous > 0) {
                boolean last = left == 0;
                this.downstream.onNext(obj);
                if (last) {
                    onComplete();
                }
            }
        }
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            long count = this.remaining;
            Observer observer = this.downstream;
            // A limit of 0 never hands this observer downstream: the upstream is disposed and the
            // observer is completed at once.
            if (count == 0) {
                this.done = true;
                disposable.dispose();
                EmptyDisposable.complete(observer);
                return;
            }
            observer.onSubscribe(this);
        }
    }
}
