/*
 * Subscribes to an Observable over and over, forwarding its items downstream through JsonNode2
 * helpers that receive this object (itself an AtomicInteger) and the shared ExceptionHolder. In
 * mode 0 an upstream completion is not passed down: the subscription is cleared, active drops to
 * false and 0 is pushed into errorHandler, while an upstream error disposes the inner subscriber
 * and ends the downstream. Any other mode is the mirror image, routing errors into errorHandler
 * and completion downstream. drain() is the only place that subscribes to the source, and the wip
 * counter lets only one caller run its loop at a time.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observer;
import io.reactivex.Observable;

public final class ConcatSubscriber extends AtomicInteger implements Observer, DisposableResource {
    /**
     * Mode chosen at construction: 0 re-subscribes on completion, any other value re-subscribes on
     * error.
     */
    public final int a;
    public final Observer downstream;
    public final SignalSubject errorHandler;
    public final Observable source;
    public final AtomicInteger wip;
    public final ExceptionHolder queue;
    public final AtomicReference upstream;
    public final AtomicReference innerSubscription;
    /**
     * True while a subscription to source is live; the terminal signal that triggers a
     * re-subscribe clears it, and drain checks it so each cycle subscribes only once.
     */
    public volatile boolean active;

    public ConcatSubscriber(Observer actual, SignalSubject errorHandler, Observable sources, int mode) {
        this.a = mode;
        switch (mode) {
            case 1:
                this.downstream = actual;
                this.errorHandler = errorHandler;
                this.source = sources;
                this.wip = new AtomicInteger();
                this.queue = new ExceptionHolder();
                // Mode 1 builds the inner subscriber with 1; every other mode value builds it with
                // 0.
                this.innerSubscription = new InnerSubscriber(this, 1);
                this.upstream = new AtomicReference();
                return;
            default:
                this.downstream = actual;
                this.errorHandler = errorHandler;
                this.source = sources;
                this.wip = new AtomicInteger();
                this.queue = new ExceptionHolder();
                this.innerSubscription = new InnerSubscriber(this, 0);
                this.upstream = new AtomicReference();
        }
    }

    @Override
    public final void dispose() {
        switch (this.a) {
            case 0:
                // Both modes dispose the same two references, the current upstream subscription
                // and the inner subscriber, so that no later signal can restart the source.
                DisposableRefs.dispose(this.upstream);
                DisposableRefs.dispose((InnerSubscriber) this.innerSubscription);
                return;
            default:
                DisposableRefs.dispose(this.upstream);
                DisposableRefs.dispose((InnerSubscriber) this.innerSubscription);
        }
    }

    @Override
    public final void onSubscribe(DisposableResource d) {
        switch (this.a) {
            case 0:
                // Mode 0 stores the subscription with setOnce and other modes with replace; the
                // terminal handler of each mode resets the reference to null before the next
                // subscribe.
                DisposableRefs.setOnce(this.upstream, d);
                return;
            default:
                DisposableRefs.replace(this.upstream, d);
        }
    }

    @Override
    public final void onNext(Object t) {
        switch (this.a) {
            case 0:
                JsonNode2.emitNext(this.downstream, t, this, this.queue);
                return;
            default:
                JsonNode2.emitNext(this.downstream, t, this, this.queue);
        }
    }

    @Override
    public final void onError(Throwable t) {
        switch (this.a) {
            case 0:
                DisposableRefs.dispose((InnerSubscriber) this.innerSubscription);
                JsonNode2.emitError(this.downstream, t, this, this.queue);
                return;
            default:
                // Clears the upstream and marks it inactive so that the next drain pass subscribes
                // again; the Throwable goes to errorHandler instead of downstream.
                DisposableRefs.replace(this.upstream, null);
                this.active = false;
                this.errorHandler.onNext(t);
        }
    }

    @Override
    public final void onComplete() {
        switch (this.a) {
            case 0:
                DisposableRefs.replace(this.upstream, null);
                this.active = false;
                // Pushes 0 into errorHandler as the completion signal, as the other mode pushes
                // the Throwable on error.
                this.errorHandler.onNext(0);
                return;
            default:
                DisposableRefs.dispose((InnerSubscriber) this.innerSubscription);
                JsonNode2.emitComplete(this.downstream, this, this.queue);
        }
    }

    public final void drain() {
        switch (this.a) {
            case 0:
                // A result of 0 means no other caller is inside the loop; a concurrent caller only
                // bumps wip, so the running loop makes one more pass for it.
                if (this.wip.getAndIncrement() == 0) {
                    do {
                        // Stops for good once dispose() has disposed the upstream reference, even
                        // if drain requests are still pending.
                        if (DisposableRefs.isDisposed((DisposableResource) this.upstream.get())) {
                            return;
                        } else if (!this.active) {
                            this.active = true;
                            this.source.subscribe(this);
                        }
                    } while (this.wip.decrementAndGet() != 0);
                    return;
                }
                return;
            default:
                if (this.wip.getAndIncrement() == 0) {
                    do {
                        if (DisposableRefs.isDisposed((DisposableResource) this.upstream.get())) {
                            return;
                        } else if (!this.active) {
                            this.active = true;
                            this.source.subscribe(this);
                        }
                    } while (this.wip.decrementAndGet() != 0);
                }
        }
    }
}
