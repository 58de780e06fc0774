/*
 * Observable operator with two modes chosen by kind. Kind 0 subscribes the source with a
 * ForwardingObserver built from the marker. Any other kind gives a DrainObserver to downstream,
 * subscribes the source, and then schedules the observer's dispose action on the marker, used as a
 * TaskScheduler.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import io.reactivex.Observer;

public final class ObservableWrapper extends AbstractPipe {
    public final int kind;

    public final Marker2 marker;

    public ObservableWrapper(BufferConfig source, Marker2 marker2, int i) {
        super(source);
        this.kind = i;
        this.marker = marker2;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        switch (this.kind) {
            case 0:
                this.source.subscribe(new ForwardingObserver(observer, this.marker, 2));
                return;
            default:
                DrainObserver drainObserver = new DrainObserver(observer, 1);
                // Downstream receives its Disposable before the source is subscribed, so it can
                // cancel before any item flows.
                observer.onSubscribe(drainObserver);
                this.source.subscribe(drainObserver);
                DisposeAction disposeAction = (DisposeAction) drainObserver.task;
                ((TaskScheduler) this.marker).schedule(disposeAction);
                return;
        }
    }
}
