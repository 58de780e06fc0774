/*
 * Passes each emitted value to a ValueConsumer and records disposal in a volatile flag; exceptions
 * thrown by the consumer are either rethrown as fatal or reported through RxPlugins.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import io.reactivex.Observer;

public final class ConsumerObserver implements ValueEmitter, DisposableResource {
    public final Observer downstream;
    public boolean done;
    public volatile boolean disposed;

    public ConsumerObserver(Observer actual, CleanupAction cleanup, ValueConsumer onNext, Object state) {
        this.downstream = actual;
        this.onNextAction = onNext;
        this.lastValue = state;
    }

    public final void emit(Object value) {
        try {
            this.onNextAction.accept(value);
        } catch (Throwable ex) {
            // Fatal errors are rethrown first; every other exception goes to the global error
            // reporter and does not reach the caller of emit.
            AppUtils2.rethrowFatal(ex);
            RxPlugins.reportError(ex);
        }
    }

    @Override
    public final void dispose() {
        this.disposed = true;
    }

    public final ValueConsumer onNextAction;
    public Object lastValue;
}
