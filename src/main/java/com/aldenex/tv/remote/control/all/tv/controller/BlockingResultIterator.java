/*
 * Turns a stream of pushed notifications into a blocking Iterator that keeps only the newest
 * unread one. onNext swaps the notification into latest and releases a permit only when the slot
 * was empty, so a burst of emissions yields one permit and the consumer sees only the last of
 * them. hasNext blocks on that permit, moves the notification into current and rethrows an error
 * notification. next hands out the value and clears current, so the following hasNext waits again.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

public final class BlockingResultIterator extends DisposableStreamObserver implements Iterator {

    /**
     * The notification being consumed; null means hasNext must wait for a new one.
     */
    public StreamNotification current;
    public final Semaphore permits = new Semaphore(0);
    public final AtomicReference<StreamNotification> latest = new AtomicReference<>();

    @Override
    public final void onNext(Object obj) {
        StreamNotification notification = (StreamNotification) obj;
        // One permit per empty-to-full change of latest; a later value overwrites an unread one
        // without a second release.
        if (latest.getAndSet(notification) == null) {
            permits.release();
        }
    }

    @Override
    public final void onError(Throwable th) {
        RxPlugins.onError(th);
    }

    @Override
    public final void onComplete() {
        // no op
    }

    @Override
    public final boolean hasNext() {
        StreamNotification notification = current;
        // A stored error stays in current, so every later call rethrows it.
        if (notification != null && (notification.value instanceof ErrorEnvelope)) {
            throw ExceptionHelper.wrapOrThrow(notification.getError());
        }
        if (notification == null) {
            try {
                permits.acquire();
            } catch (InterruptedException e) {
                // On interruption the subscription is disposed and the exception is stored as
                // current, so later calls rethrow it too.
                dispose();
                current = new StreamNotification(new ErrorEnvelope(e));
                throw ExceptionHelper.wrapOrThrow(e);
            }
            StreamNotification received = (StreamNotification) latest.getAndSet(null);
            current = received;
            if (received.value instanceof ErrorEnvelope) {
                throw ExceptionHelper.wrapOrThrow(received.getError());
            }
        }
        return current.isOnNext();
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Object value = current.value;
            // Error envelopes are never returned as values; they come out as null.
            if (value == null || (value instanceof ErrorEnvelope)) {
                value = null;
            }
            current = null;
            return value;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Read-only iterator.");
    }
}
