/*
 * Shares one lazily created PublishSubjectSubscriber, held in the cache reference, among all
 * observers and replays its buffered items to each. The first subscription builds it around a
 * buffer from the supplier and installs it with compareAndSet; a thread that loses the race reuses
 * the winner. Each observer gets a ReplayDisposable, which is appended to the subscriber's
 * copy-on-write array before replay runs from the shared buffer.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observer;
import io.reactivex.Observable;

public final class CacheSource extends Observable {
    public final AtomicReference cache;
    public final BufferSupplier supplier;

    public CacheSource(AtomicReference cache, BufferSupplier supplier) {
        this.cache = cache;
        this.supplier = supplier;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        PublishSubjectSubscriber publishSubject;
        // Create the shared subscriber lazily; re-read it if another thread installed one first.
        create:
        while (true) {
            publishSubject = (PublishSubjectSubscriber) cache.get();
            if (publishSubject != null) {
                break;
            }
            // When another thread wins the race, the buffer and subscriber built here are simply
            // dropped.
            ReplayBuffer buffer = supplier.call();
            publishSubject = new PublishSubjectSubscriber(buffer);
            AtomicReference atomicReference = cache;
            do {
                if (atomicReference.compareAndSet(null, publishSubject)) {
                    break create;
                }
            } while (atomicReference.get() == null);
        }
        ReplayDisposable publishDisposable = new ReplayDisposable(publishSubject, observer);
        observer.onSubscribe(publishDisposable);
        // Append to the copy-on-write subscriber array unless it has been terminated.
        add:
        while (true) {
            AtomicReference atomicReference2 = publishSubject.subscribers;
            ReplayDisposable[] publishDisposableArr = (ReplayDisposable[]) atomicReference2.get();
            // After termination the observer is not added, but it still reaches the replay call
            // below and reads the finished buffer.
            if (publishDisposableArr == PublishSubjectSubscriber.TERMINATED_SUBSCRIPTIONS) {
                break;
            }
            // Example: with two subscribers a new array of three is built with the newcomer last;
            // the old array is never changed in place.
            int length = publishDisposableArr.length;
            int i = length + 1;
            ReplayDisposable[] publishDisposableArr2 = new ReplayDisposable[i];
            System.arraycopy(publishDisposableArr, 0, publishDisposableArr2, 0, length);
            publishDisposableArr2[length] = publishDisposable;
            do {
                if (atomicReference2.compareAndSet(publishDisposableArr, publishDisposableArr2)) {
                    break add;
                }
            } while (atomicReference2.get() == publishDisposableArr);
        }
        // The observer may dispose during onSubscribe, before or during the add; removing it here
        // undoes the add.
        if (publishDisposable.disposed) {
            publishSubject.removeSubscriber(publishDisposable);
            return;
        }
        publishSubject.downstream.replay(publishDisposable);
    }
}
