/*
 * Wraps an Observer so that its callbacks are never run by two threads at once. The first thread
 * to enter sets emitting and calls downstream itself. Any thread that arrives meanwhile appends
 * its event to queue under the lock and returns. After onNext, the emitting thread replays the
 * queue through drainQueue. Once done is set, further events are ignored and a second error goes
 * to RxPlugins.onError.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SerializedObserver implements Observer, io.reactivex.disposables.Disposable {
    public final Observer downstream;
    public io.reactivex.disposables.Disposable upstream;
    /**
     * Holds the events that arrived while another thread was emitting. It is created lazily and
     * handed over whole to drainQueue.
     */
    public AppendOnlyLinkedArrayList queue;
    /**
     * Guarded by this object's lock, and true while one thread owns the right to call downstream.
     */
    public boolean emitting;
    /**
     * Volatile, so a terminated stream can be checked before taking the lock.
     */
    public volatile boolean done;

    public SerializedObserver(Observer observer) {
        this.downstream = observer;
    }

    @Override
    public final void dispose() {
        // Requires onSubscribe to have set upstream first.
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        // The check is repeated inside the lock because another thread may finish between the two
        // checks.
        if (this.done) return;
        synchronized (this) {
            if (this.done) return;
            // While another thread is emitting, completion is queued so it arrives after the
            // events already in the queue.
            if (this.emitting) {
                AppendOnlyLinkedArrayList arrayList = this.queue;
                if (arrayList == null) {
                    arrayList = new AppendOnlyLinkedArrayList();
                    this.queue = arrayList;
                }
                Object completeNotification = NotificationLite.COMPLETE;
                arrayList.add(completeNotification);
                return;
            }
            this.done = true;
            this.emitting = true;
        }
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        int i;
        if (this.done) {
            RxPlugins.onError(th);
            return;
        }
        synchronized (this) {
            boolean bl = this.done;
            // i stays 1 when the stream was already done inside the lock, which sends the error to
            // RxPlugins instead of downstream.
            i = 1;
            if (!bl) {
                // The error is stored in the queue's first slot for the emitting thread to
                // deliver, and done is set at once so later events are dropped.
                if (this.emitting) {
                    this.done = true;
                    AppendOnlyLinkedArrayList arrayList = this.queue;
                    if (arrayList == null) {
                        arrayList = new AppendOnlyLinkedArrayList();
                        this.queue = arrayList;
                    }
                    ErrorNotification errorNotification = new ErrorNotification(th);
                    ((Object[]) arrayList.head)[0] = errorNotification;
                    return;
                }
                this.done = true;
                this.emitting = true;
                i = 0;
            }
        }
        if (i != 0) {
            RxPlugins.onError(th);
            return;
        }
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        if (this.done) return;
        // A null value disposes the upstream and ends the stream with a NullPointerException
        // instead of reaching downstream.
        if (obj == null) {
            this.upstream.dispose();
            NullPointerException nullPointerException = new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
            onError(nullPointerException);
            return;
        }
        synchronized (this) {
            if (this.done) return;
            if (this.emitting) {
                AppendOnlyLinkedArrayList arrayList = this.queue;
                if (arrayList == null) {
                    arrayList = new AppendOnlyLinkedArrayList();
                    this.queue = arrayList;
                }
                arrayList.add(obj);
                return;
            }
            this.emitting = true;
        }
        // Delivery happens outside the lock, and draining afterwards delivers whatever other
        // threads queued during this call.
        this.downstream.onNext(obj);
        this.drainQueue();
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable2) {
        // validate rejects a second subscription, so upstream is set only once.
        if (!DisposableHelper.validate(this.upstream, disposable2)) return;
        this.upstream = disposable2;
        this.downstream.onSubscribe(this);
    }

    // Replays queued notifications in chunks of four, each chunk linking to the next at index 4.
    public final void drainQueue() {
        while (true) {
            AppendOnlyLinkedArrayList arrayList;
            synchronized (this) {
                // The queue is detached under the lock, so new events go into a fresh queue.
                // emitting is cleared only when no queue is left, so no event is stranded.
                arrayList = this.queue;
                if (arrayList == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            Observer observer2 = this.downstream;
            for (Object[] objectArray = (Object[]) arrayList.head; objectArray != null; objectArray = (Object[]) objectArray[4]) {
                for (int n = 0; n < 4; n++) {
                    Object object = objectArray[n];
                    if (object == null) {
                        break;
                    }
                    // Draining stops when accept returns true and leaves emitting set, so later
                    // events are queued rather than delivered.
                    if (NotificationLite.accept(observer2, object)) {
                        return;
                    }
                }
            }
        }
    }
}
