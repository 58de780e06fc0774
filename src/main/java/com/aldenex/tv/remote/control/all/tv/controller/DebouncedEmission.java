/*
 * Represents one pending debounced item that a scheduler runs after the quiet period. It emits its
 * value downstream only if the parent's generation still equals this item's index. The inherited
 * reference holds whatever Disposable is set into it, and dispose() swaps in DISPOSED and disposes
 * that value.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.internal.disposables.DisposableHelper;

public final class DebouncedEmission extends AtomicReference<io.reactivex.disposables.Disposable> implements Runnable, io.reactivex.disposables.Disposable {
    public final AtomicBoolean fired = new AtomicBoolean();
    public final Object value;
    public final long index;
    public final DebounceOperator parent;

    public DebouncedEmission(Object value, long index, DebounceOperator debounceOperator) {
        this.value = value;
        this.index = index;
        this.parent = debounceOperator;
    }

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
        // Emit once, and only if no newer item has replaced this one
        if (fired.compareAndSet(false, true)) {
            DebounceOperator parent = this.parent;
            long index = this.index;
            Object value = this.value;
            // Any mismatch, for example index 3 against generation 4, drops the value silently
            // while still consuming the fired flag.
            if (index == parent.generation) {
                parent.downstream.onNext(value);
                // Marks this emission disposed after delivery, so isDisposed() then reports true.
                DisposableHelper.dispose(this);
            }
        }
    }
}
