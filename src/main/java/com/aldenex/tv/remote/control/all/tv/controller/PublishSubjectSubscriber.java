/*
 * Connects one upstream source to many InnerSubscriber consumers through an EventBuffer. Each
 * upstream event is first recorded in the buffer, and then the buffer replays to every current
 * subscriber. Subscribers are kept in an array in observers that is never changed in place; it is
 * replaced with compare-and-set, so removal needs no lock. TERMINATED marks the end after
 * completion, error or dispose. The object itself is an AtomicReference that holds the upstream
 * Disposable, set once in onSubscribe and disposed by dispose.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;

public final class PublishSubjectSubscriber extends AtomicReference implements Observer, Disposable {
    public static final InnerSubscriber[] EMPTY = new InnerSubscriber[0];
    /**
     * EMPTY and TERMINATED are both empty arrays, and only their identity tells them apart.
     * isDisposed compares against TERMINATED by reference, so neither may be replaced with another
     * empty array.
     */
    public static final InnerSubscriber[] TERMINATED = new InnerSubscriber[0];
    /**
     * A plain field, which relies on the Observer rule that upstream signals arrive one at a time.
     * After a terminal event it makes later onNext and onComplete calls no-ops.
     */
    public boolean done;
    public final EventBuffer buffer;
    public final AtomicReference observers;
    public final AtomicBoolean shouldConnect;

    public PublishSubjectSubscriber(EventBuffer buffer) {
        this.buffer = buffer;
        this.observers = new AtomicReference(EMPTY);
        this.shouldConnect = new AtomicBoolean();
    }

    /**
     * Removes the first subscriber equal to sp by building a shorter copy and swapping it in. If
     * another thread changes the array first, the outer loop searches the new array.
     */
    public final void remove(InnerSubscriber sp) {
        while (true) {
            AtomicReference atomicReference = this.observers;
            InnerSubscriber[] current = (InnerSubscriber[]) atomicReference.get();
            int length = current.length;
            // Also true for TERMINATED, so removing after termination never puts a live array
            // back.
            if (length == 0) {
                return;
            }
            int index = 0;
            while (true) {
                if (index >= length) {
                    index = -1;
                    break;
                }
                if (current[index].equals(sp)) {
                    break;
                }
                index++;
            }
            if (index < 0) {
                return;
            }
            InnerSubscriber[] updated;
            if (length == 1) {
                updated = EMPTY;
            } else {
                // Removing index 1 from [a, b, c] copies a, then c, into a two-slot array.
                updated = new InnerSubscriber[length - 1];
                System.arraycopy(current, 0, updated, 0, index);
                System.arraycopy(current, index + 1, updated, index, (length - index) - 1);
            }
            // compareAndSet fails only if another thread has swapped the array. The inner loop
            // then exits and the outer loop starts over on the new array.
            do {
                if (atomicReference.compareAndSet(current, updated)) {
                    return;
                }
            } while (atomicReference.get() == current);
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.observers.get() == TERMINATED;
    }

    @Override

    public final void dispose() {
        this.observers.set(TERMINATED);
        // After the subscriber list is marked terminated, the upstream Disposable held in this
        // reference is disposed too.
        DisposableHelper.dispose(this);
    }

    @Override

    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            EventBuffer eventBuffer = this.buffer;
            eventBuffer.complete();
            // getAndSet gives this call the final subscriber list and leaves TERMINATED behind, so
            // each subscriber gets the completion replayed once, after its buffered items.
            for (InnerSubscriber sp : (InnerSubscriber[]) this.observers.getAndSet(TERMINATED)) {
                eventBuffer.replay(sp);
            }
        }
    }

    @Override

    public final void onError(Throwable th) {
        if (!this.done) {
            this.done = true;
            EventBuffer eventBuffer = this.buffer;
            eventBuffer.error(th);
            for (InnerSubscriber sp : (InnerSubscriber[]) this.observers.getAndSet(TERMINATED)) {
                eventBuffer.replay(sp);
            }
            return;
        }
        // An error that arrives after termination cannot reach subscribers, so it is reported
        // through RxPlugins.onError instead.
        RxPlugins.onError(th);
    }

    @Override

    public final void onNext(Object t) {
        if (!this.done) {
            EventBuffer eventBuffer = this.buffer;
            eventBuffer.next(t);
            // Uses get rather than getAndSet, so subscribers stay registered for later items.
            for (InnerSubscriber sp : (InnerSubscriber[]) this.observers.get()) {
                eventBuffer.replay(sp);
            }
        }
    }

    @Override

    public final void onSubscribe(Disposable disposable) {
        // setOnce accepts only the first Disposable. Subscribers that joined before the upstream
        // connected then get whatever the buffer already holds.
        if (DisposableHelper.setOnce(this, disposable)) {
            for (InnerSubscriber sp : (InnerSubscriber[]) this.observers.get()) {
                this.buffer.replay(sp);
            }
        }
    }
}
