/*
 * Coordinates an amb race among inner observers. The state field is 0 while no source has won,
 * holds the 1-based index of the winner once one claims it, and is -1 after disposal. selectWinner
 * lets one caller move state from 0 to its index and then disposes the other inner observers;
 * dispose marks -1 and disposes them all.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ArrayAmbSubscriber implements io.reactivex.disposables.Disposable {
    public final Observer downstream;
    public final AmbInnerObserver[] observers;
    public final AtomicInteger state = new AtomicInteger();

    public ArrayAmbSubscriber(Observer observer2, int i) {
        this.downstream = observer2;
        this.observers = new AmbInnerObserver[i];
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.Disposable2
    public final void dispose() {
        AtomicInteger atomicInteger = this.state;
        if (atomicInteger.get() != -1) {
            atomicInteger.lazySet(-1);
            for (AmbInnerObserver ambInnerObserver : this.observers) {
                DisposableHelper.dispose(ambInnerObserver);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.state.get() == -1;
    }

    /**
     * Index i is 1-based. With three observers and i = 2, the loop skips slot 1 (where i4 == 2)
     * and disposes slots 0 and 2. A repeat call with the same i returns true. Another index, or
     * any index after dispose has set -1, returns false.
     */
    public final boolean selectWinner(int i) {
        AtomicInteger atomicInteger = this.state;
        int i2 = atomicInteger.get();
        if (i2 == 0) {
            boolean compareAndSet = atomicInteger.compareAndSet(0, i);
            if (compareAndSet) {
                AmbInnerObserver[] ambInnerObserverArr = this.observers;
                int length = ambInnerObserverArr.length;
                int i3 = 0;
                while (i3 < length) {
                    int i4 = i3 + 1;
                    if (i4 != i) {
                        AmbInnerObserver ambInnerObserver = ambInnerObserverArr[i3];
                        DisposableHelper.dispose(ambInnerObserver);
                    }
                    i3 = i4;
                }
            }
            return compareAndSet;
        } else if (i2 != i) {
            return false;
        } else {
            return true;
        }
    }
}
