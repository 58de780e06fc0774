/*
 * Picks one subscribeActual behaviour by mode. Most modes subscribe the source with a wrapping
 * observer: TaggedObserver, a numbered ForwardingObserver variant, GuardedObserver or
 * ModeObserver. Mode 6 subscribes again in a loop driven by a counter. Mode 4 throws
 * NullPointerException on every subscription.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import io.reactivex.Observer;
import io.reactivex.Observable;

public final class SubscribeOperator extends AbstractPipe {
    /**
     * Values 0 to 7 choose a branch; any other value uses ModeObserver variant 1.
     */
    public final int mode;

    public SubscribeOperator(Observable source, int mode) {
        super(source);
        this.mode = mode;
    }

    @Override
    public final void subscribeActual(Observer observer2) {
        switch (this.mode) {
            case 0:
                this.source.subscribe(new TaggedObserver((Object) observer2, 0));
                return;
            case 1:
                ForwardingObserver forwardingObserver = new ForwardingObserver();
                // Mode 1 uses the no-argument constructor and sets downstream directly, while
                // modes 2, 3 and 5 pass the observer with variants 1, 2 and 3.
                forwardingObserver.downstream = observer2;
                this.source.subscribe(forwardingObserver);
                return;
            case 2:
                this.source.subscribe(new ForwardingObserver(observer2, 1));
                return;
            case 3:
                this.source.subscribe(new ForwardingObserver(observer2, 2));
                return;
            case 4:
                try {
                    // throw null raises NullPointerException, and the first catch rethrows it
                    // unchanged.
                    throw null;
                } catch (NullPointerException e2) {
                    throw e2;
                } catch (Throwable th) {
                    AppUtils2.rethrowFatal(th);
                    RxPlugins.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
            case 5:
                this.source.subscribe(new ForwardingObserver(observer2, 3));
                return;
            case 6:
                SwappableDisposable disposable = new SwappableDisposable();
                // The downstream gets its Disposable before the source is first subscribed, so it
                // can dispose from the start.
                observer2.onSubscribe(disposable);
                ResubscribingObserver resubscriber = new ResubscribingObserver(observer2, disposable, this.source);
                // Only the caller that raises the counter from 0 runs the loop. Each pass
                // subscribes once, then subtracts the count it served. Example: if two increments
                // arrive during the first subscribe, the counter is 3, addAndGet(-1) gives 2, the
                // source is subscribed once more, and addAndGet(-2) gives 0, which ends the loop.
                if (resubscriber.getAndIncrement() == 0) {
                    int n = 1;
                    do {
                        resubscriber.source.subscribe(resubscriber);
                        n = resubscriber.addAndGet(-n);
                    } while (n != 0);
                    return;
                }
                return;
            case 7:
                GuardedObserver subscriber = new GuardedObserver(observer2);
                this.source.subscribe(subscriber);
                return;
            default:
                this.source.subscribe(new ModeObserver(observer2, 1));
                return;
        }
    }
}
