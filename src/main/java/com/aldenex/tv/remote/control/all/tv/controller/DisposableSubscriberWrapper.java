/*
 * Relays one upstream subscription's signals to a downstream Observer. Inherited integer state
 * lets at most one terminal event through, and disposal tears down the upstream together with this
 * wrapper.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Wraps one upstream Disposable for a downstream Observer. Both mode values currently behave the
 * same.
 */
public final class DisposableSubscriberWrapper extends ScalarResultDisposable implements CompletionObserver, SingleResultCallback {
    public Object upstream;
    public final int mode;

    public DisposableSubscriberWrapper(Observer observer2, int mode) {
        super(observer2);
        this.mode = mode;
    }

    @Override
    public final void dispose() {
        switch (mode) {
            case 0:
                // Requires onSubscribe to have stored an upstream first; otherwise upstream is
                // null and this call throws.
                super.dispose();
                ((Disposable) upstream).dispose();
                return;
            default:
                super.dispose();
                ((Disposable) upstream).dispose();
                return;
        }
    }

    @Override
    public void onComplete() {
        // Forwards only while none of the 0x36 bits are set. lazySet(2) then marks the wrapper
        // terminated, and since 2 & 0x36 is 2, any later terminal signal fails this test.
        if ((get() & 0x36) == 0) {
            lazySet(2);
            downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable e) {
        switch (mode) {
            case 0:
                if ((get() & 0x36) != 0) {
                    // The error cannot reach downstream once a 0x36 state bit is set, so it goes
                    // to the global hook instead of being lost.
                    ErrorHooks.onError(e);
                } else {
                    lazySet(2);
                    downstream.onError(e);
                }
                return;
            default:
                if ((get() & 0x36) != 0) {
                    ErrorHooks.onError(e);
                } else {
                    lazySet(2);
                    downstream.onError(e);
                }
                return;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (mode) {
            case 0:
                // validate accepts only when no upstream is stored yet. A second subscription is
                // disposed and reported instead of replacing the first.
                if (DisposableHelper.validate((Disposable) this.upstream, disposable)) {
                    this.upstream = disposable;
                    downstream.onSubscribe(this);
                }
                return;
            default:
                if (DisposableHelper.validate((Disposable) this.upstream, disposable)) {
                    this.upstream = disposable;
                    downstream.onSubscribe(this);
                }
                return;
        }
    }
}
