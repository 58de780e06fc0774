/*
 * Pairs two objects: d calls go to the delegate Xg, while subscribing a BR observer is passed
 * unchanged to the wrapped cN observable.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class WrappedPipe extends Xg {
    public final cN observable;
    public final Xg delegate;

    public WrappedPipe(Xg delegate, cN observable) {
        this.delegate = delegate;
        this.observable = observable;
    }

    @Override
    public final void d(ih connection) {
        this.delegate.d(connection);
    }

    @Override
    public final void subscribeActual(BR observer) {
        this.observable.subscribe(observer);
    }
}
