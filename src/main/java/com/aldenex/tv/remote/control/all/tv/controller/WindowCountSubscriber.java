/*
 * Splits upstream items into consecutive windows of count items. Each new window, a Tag built with
 * capacity and this subscriber, goes downstream before its first item. produced counts items in
 * the current window; at count, the window is completed and cleared so the next item opens a new
 * one. dispose only sets cancelled, and upstream is disposed later, when a window closes or run is
 * called.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;

public final class WindowCountSubscriber extends AtomicInteger implements Observer, io.reactivex.disposables.Disposable, Runnable {
    public final int capacity;
    public final long count;
    public final Observer downstream;
    public long produced;
    public volatile boolean cancelled;
    public Tag window;
    public io.reactivex.disposables.Disposable upstream;

    public WindowCountSubscriber(Observer observer2, long count, int capacity) {
        this.downstream = observer2;
        this.count = count;
        this.capacity = capacity;
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.Disposable2
    public final void dispose() {
        this.cancelled = true;
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.Disposable2
    public final boolean isDisposed() {
        return this.cancelled;
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.Observer2
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable2) {
        if (DisposableHelper.validate(this.upstream, disposable2)) {
            this.upstream = disposable2;
            this.downstream.onSubscribe(this);
        }
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.Observer2
    public final void onNext(Object obj) {
        Tag unicaster = this.window;
        // After cancellation no new window opens, so items that arrive while window is null are
        // dropped.
        if (unicaster == null && !this.cancelled) {
            unicaster = new Tag(this.capacity, this);
            this.window = unicaster;
            this.downstream.onNext(unicaster);
        }
        if (unicaster != null) {
            unicaster.onNext(obj);
            long j = this.produced + 1;
            this.produced = j;
            // With count 3, items 1 to 3 go to the first window; after the third, produced resets
            // to 0 and window to null.
            if (j >= this.count) {
                this.produced = 0L;
                this.window = null;
                unicaster.onComplete();
                if (this.cancelled) {
                    this.upstream.dispose();
                }
            }
        }
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.Observer2
    public final void onError(Throwable th) {
        // Terminal events reach the open window first and then downstream.
        Tag unicaster = this.window;
        if (unicaster != null) {
            this.window = null;
            unicaster.onError(th);
        }
        this.downstream.onError(th);
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.Observer2
    public final void onComplete() {
        Tag unicaster = this.window;
        if (unicaster != null) {
            this.window = null;
            unicaster.onComplete();
        }
        this.downstream.onComplete();
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Disposes upstream only if dispose has already been called; otherwise the call has no
        // effect.
        if (this.cancelled) {
            this.upstream.dispose();
        }
    }
}
