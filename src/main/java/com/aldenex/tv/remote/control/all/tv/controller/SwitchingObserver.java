/*
 * Watches a secondary stream and turns its first signal into a callback on its owner, keeping its
 * own subscription in the AtomicReference it extends. The constructor picks the owner: kind 0
 * reports to a TimeoutSource and kind 1 to a TimedErrorHandler. The first onNext or onComplete
 * reports the stored timeout, and onError passes the throwable along with it. Each path first
 * stores km.DISPOSED, so later items and completions are ignored and later errors go to
 * RxPlugins.onError.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observer;

public final class SwitchingObserver extends AtomicReference implements Observer, hm {
    public final int kind;
    /**
     * Passed back to the owner with every callback this observer makes.
     */
    public final long timeout;
    public final Object downstream;

    /**
     * Putting the timeout first selects kind 1; the downstream must also be a TimeCallback, or the
     * casts in onComplete and onNext throw.
     */
    public SwitchingObserver(long timeout, TimedErrorHandler downstream) {
        this.kind = 1;
        this.timeout = timeout;
        this.downstream = downstream;
    }

    public SwitchingObserver(TimeoutSource downstream, long timeout) {
        this.kind = 0;
        this.downstream = downstream;
        this.timeout = timeout;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                km.a(this);
                return;
            default:
                km.a(this);
                return;
        }
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                if (get() != km.DISPOSED) {
                    lazySet(km.DISPOSED);
                    TimeoutSource source = (TimeoutSource) this.downstream;
                    source.onTimeout(this, this.timeout);
                    return;
                }
                return;
            default:
                if (get() != km.DISPOSED) {
                    lazySet(km.DISPOSED);
                    ((TimeCallback) this.downstream).onTime(this.timeout);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                if (get() != km.DISPOSED) {
                    lazySet(km.DISPOSED);
                    TimeoutSource source = (TimeoutSource) this.downstream;
                    // Before the error is forwarded, the owner's upstream is passed to km.a and
                    // this observer is deleted from source.tasks.
                    km.a(source.upstream);
                    source.tasks.delete(this);
                    source.onError(th);
                    return;
                }
                RxPlugins.onError(th);
                return;
            default:
                if (get() != km.DISPOSED) {
                    lazySet(km.DISPOSED);
                    ((TimedErrorHandler) this.downstream).onTimedError(this.timeout, th);
                    return;
                }
                RxPlugins.onError(th);
                return;
        }
    }

    @Override
    public final void onNext(Object value) {
        switch (this.kind) {
            case 0:
                // The stored value is the subscription received in onSubscribe; it is disposed
                // here because only the first item is acted on.
                hm disposable = (hm) get();
                if (disposable != km.DISPOSED) {
                    lazySet(km.DISPOSED);
                    disposable.dispose();
                    TimeoutSource source = (TimeoutSource) this.downstream;
                    source.onTimeout(this, this.timeout);
                    return;
                }
                return;
            default:
                hm disposable2 = (hm) get();
                if (disposable2 != km.DISPOSED) {
                    disposable2.dispose();
                    lazySet(km.DISPOSED);
                    ((TimeCallback) this.downstream).onTime(this.timeout);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSubscribe(hm disposable) {
        switch (this.kind) {
            case 0:
                km.e(this, disposable);
                return;
            default:
                km.e(this, disposable);
                return;
        }
    }
}
