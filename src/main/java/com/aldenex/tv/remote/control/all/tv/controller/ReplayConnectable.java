/*
 * Makes an upstream ObservableSource connectable with replay. connect installs or reuses a
 * PublishSubjectSubscriber in a shared AtomicReference and subscribes it to the upstream at most
 * once per subscriber instance. Observers arrive through a CacheSource that reads the same
 * reference. create wires one fresh reference into both, so connect and subscribeActual see the
 * same current subscriber. releaseCurrent clears it, so the next connect starts over with a new
 * buffer from the factory.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observer;
import io.reactivex.ObservableSource;

public final class ReplayConnectable extends ConnectableBase implements ConnectableSource {
    public static final ActionDispatcher SENTINEL = new ActionDispatcher(29);
    /**
     * Shared with the CacheSource; when built by create it is null until the first connect and
     * again after releaseCurrent.
     */
    public final AtomicReference current;
    public final ReplayBufferFactory factory;
    public final CacheSource source;
    public final ObservableSource upstream;

    @Override // com.aldenex.tv.remote.control.all.tv.controller.ConnectableBase
    public final void subscribeActual(Observer observer2) {
        // Observers are handed to the CacheSource rather than subscribed to the upstream.
        this.source.subscribe(observer2);
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.ConnectableSource
    public final void releaseCurrent(Disposable disposable) {
        // The argument must be the PublishSubjectSubscriber obtained through connect, or this cast
        // throws.
        PublishSubjectSubscriber publishSubjectSubscriber = (PublishSubjectSubscriber) disposable;
        AtomicReference atomicReference;
        // Retries only while the CAS fails yet the reference still holds this subscriber. Once a
        // different subscriber is installed, the loop stops and leaves that one in place.
        do {
            atomicReference = this.current;
        } while (!atomicReference.compareAndSet(publishSubjectSubscriber, null) && atomicReference.get() == publishSubjectSubscriber);
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.ConnectableSource
    public final void connect(ConnectionConsumer connectionConsumer) {
        PublishSubjectSubscriber publishSubjectSubscriber;
        // Reuse the live subscriber, or install a fresh one if none exists or it has terminated
        retry:
        while (true) {
            AtomicReference atomicReference = this.current;
            publishSubjectSubscriber = (PublishSubjectSubscriber) atomicReference.get();
            // A terminated subscriber counts as absent, so a finished connection is replaced
            // rather than reused.
            if (publishSubjectSubscriber != null && publishSubjectSubscriber.subscribers.get() != PublishSubjectSubscriber.TERMINATED_SUBSCRIPTIONS) {
                break;
            }
            // Each replacement subscriber gets its own new buffer from the factory.
            ReplayBuffer buffer = this.factory.call();
            PublishSubjectSubscriber publishSubjectSubscriber2 = new PublishSubjectSubscriber(buffer);
            do {
                // If another thread installed a different subscriber first, the inner loop exits
                // and the outer loop re-reads the reference, possibly reusing that one.
                if (atomicReference.compareAndSet(publishSubjectSubscriber, publishSubjectSubscriber2)) {
                    publishSubjectSubscriber = publishSubjectSubscriber2;
                    break retry;
                }
            } while (atomicReference.get() == publishSubjectSubscriber);
        }
        AtomicBoolean atomicBoolean = publishSubjectSubscriber.started;
        // Only the caller that flips started from false to true subscribes upstream. Concurrent or
        // repeated connects just pass the subscriber to the consumer.
        boolean shouldConnect = !atomicBoolean.get() && atomicBoolean.compareAndSet(false, true);
        try {
            connectionConsumer.accept(publishSubjectSubscriber);
        } catch (Throwable e) {
            if (shouldConnect) {
                // Resets started so a later connect can attempt the upstream subscription again.
                // Fatal errors are rethrown and others are wrapped.
                atomicBoolean.compareAndSet(true, false);
            }
            AppUtils2.rethrowFatal(e);
            throw ExceptionHelper.wrapOrThrow(e);
        }
        if (shouldConnect) {
            // Subscribes only after the consumer returns normally, so a consumer failure never
            // leaves the upstream subscribed with started reset.
            this.upstream.subscribe(publishSubjectSubscriber);
        }
    }

    public ReplayConnectable(CacheSource cacheSource, ObservableSource observableSource, AtomicReference atomicReference, ReplayBufferFactory replayBufferFactory) {
        this.source = cacheSource;
        this.upstream = observableSource;
        this.current = atomicReference;
        this.factory = replayBufferFactory;
    }

    public static ReplayConnectable create(ObservableSource observableSource, ReplayBufferFactory replayBufferFactory) {
        AtomicReference atomicReference = new AtomicReference<>();
        CacheSource cacheSource = new CacheSource(atomicReference, replayBufferFactory);
        return new ReplayConnectable(cacheSource, observableSource, atomicReference, replayBufferFactory);
    }
}
