/*
 * Wraps an upstream Observable and applies a count-based observer chosen by mode. Mode 0 builds a
 * RepeatingObserver and starts it with subscribeNext, 1 subscribes a CountedObserver, and any
 * other value a CountLimitObserver that forwards at most limit items and then completes.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import io.reactivex.Observer;
import io.reactivex.Observable;

public final class LimitedSource extends AbstractPipe {
    public final int mode;
    public final long limit;

    public LimitedSource(Observable source, long limit, int i) {
        super(source);
        this.mode = i;
        this.limit = limit;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        switch (this.mode) {
            case 0:
                SwappableDisposable disposable = new SwappableDisposable();
                observer.onSubscribe(disposable);
                long count = this.limit;
                // Passes limit minus one, so a limit of 3 gives 2, except that Long.MAX_VALUE is
                // kept as is rather than reduced.
                RepeatingObserver repeatingObserver = new RepeatingObserver(observer, count != Long.MAX_VALUE ? count - 1 : Long.MAX_VALUE, disposable, this.source);
                repeatingObserver.subscribeNext();
                return;
            case 1:
                CountedObserver countedObserver = new CountedObserver(observer, this.limit);
                this.source.subscribe(countedObserver);
                return;
            default:
                CountLimitObserver countLimitObserver = new CountLimitObserver(observer, this.limit);
                this.source.subscribe(countLimitObserver);
                return;
        }
    }
}
