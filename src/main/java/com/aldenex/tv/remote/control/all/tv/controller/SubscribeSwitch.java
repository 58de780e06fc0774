/*
 * An Observable stage that, for each subscriber, first tries a scalar shortcut through
 * Preconditions2 and subscribes a SwitchObserver to the source only if that shortcut declines. The
 * mode chooses the shortcut and the SwitchObserver variant: 0 uses tryScalarFirst with
 * SwitchObserver mode 0, and any other value uses tryScalarSecond with SwitchObserver mode 1.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import io.reactivex.Observer;

public final class SubscribeSwitch extends BaseObservable {
    public final int mode;
    public final BaseObservable source;
    public final Mapper mapper;
    public final int prefetch;
    public final int errorMode;

    public SubscribeSwitch(BaseObservable source, Mapper mapper, int prefetch, int errorMode, int mode) {
        this.mode = mode;
        this.source = source;
        this.mapper = mapper;
        this.prefetch = prefetch;
        this.errorMode = errorMode;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        switch (this.mode) {
            case 0:
                // When the shortcut returns true, the source is never subscribed for this
                // observer.
                if (!Preconditions2.tryScalarFirst(this.source, this.mapper, observer)) {
                    this.source.subscribe(new SwitchObserver(observer, this.mapper, this.errorMode, this.prefetch, 0));
                    return;
                }
                return;
            default:
                if (!Preconditions2.tryScalarSecond(this.source, this.mapper, observer)) {
                    this.source.subscribe(new SwitchObserver(observer, this.mapper, this.errorMode, this.prefetch, 1));
                    return;
                }
                return;
        }
    }
}
