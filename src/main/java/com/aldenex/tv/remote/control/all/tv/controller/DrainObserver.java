/*
 * Merges a main stream and one extra value, held in item and flagged by state, into a single
 * serialized stream for the downstream Observer. The inherited AtomicInteger counts pending work.
 * Only the caller that raises it from 0 runs drain; other callers just enqueue and bump it, so
 * downstream calls never overlap. Main items go straight through when no drain is pending and
 * otherwise into a lazily created SpscQueue. An OtherObserver linked back to this instance is
 * disposed with the upstream on cancel or error. The two kinds behave the same and differ only in
 * the number passed to OtherObserver.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;

public final class DrainObserver extends AtomicInteger implements Observer, io.reactivex.disposables.Disposable {
    /**
     * Created on first contention in onNext and set to null on error, completion or cancellation.
     */
    public volatile SpscQueue queue;
    public Object item;
    public volatile boolean cancelled;
    public volatile boolean done;
    /**
     * drain reads 1 as meaning item holds a value to emit, and writes 2 after emitting it.
     * Completion waits for 2.
     */
    public volatile int state;
    public final int kind;
    public final Observer downstream;
    public final AtomicReference upstream;
    public final AtomicReference otherObserver;
    /**
     * Error slot that onError fills through ExceptionHelper.addThrowable and that drain reads
     * through ExceptionHelper.terminate.
     */
    public final ExceptionHolder error;

    public DrainObserver(Observer downstream, int kind) {
        super();
        this.kind = kind;
        this.downstream = downstream;
        this.upstream = new AtomicReference<>();
        // Both kinds create an OtherObserver that points back to this instance; only its numeric
        // argument differs.
        switch (kind) {
            case 1:
                this.otherObserver = new OtherObserver(this, 5);
                break;
            default:
                this.otherObserver = new OtherObserver(this, 4);
                break;
        }
        this.error = new ExceptionHolder();
    }

    // Emits the single item first, then queued items, until no more work is missed.
    public final void drain() {
        switch (this.kind) {
            case 0: {
                Observer observer = this.downstream;
                // missed is the number of work signals this pass accounts for. Subtracting it and
                // reaching zero means nobody signalled in the meantime. Example: two signals
                // arrive mid-pass, so the counter is 3. The first subtraction leaves 2 and the
                // loop repeats; the second subtracts 2 and exits.
                int missed = 1;
                while (!this.cancelled) {
                    // An error takes priority over pending items: item and queue are discarded and
                    // only the error is emitted.
                    if (this.error.get() != null) {
                        this.item = null;
                        this.queue = null;
                        observer.onError(ExceptionHelper.terminate(this.error));
                        return;
                    }
                    // state is read once, and the local copy is updated after emitting, so the
                    // completion check below uses this pass's view.
                    int currentState = this.state;
                    if (currentState == 1) {
                        Object value = this.item;
                        this.item = null;
                        this.state = 2;
                        observer.onNext(value);
                        currentState = 2;
                    }
                    // done is read before polling, so an empty poll combined with done means no
                    // main item can still arrive unseen.
                    boolean isDone = this.done;
                    SpscQueue spscQueue = this.queue;
                    Object polled = spscQueue != null ? spscQueue.poll() : null;
                    boolean empty = polled == null;
                    // Completion needs three things: the main source finished, the queue empty and
                    // the extra value already emitted. An empty queue alone is not enough.
                    if (isDone && empty && currentState == 2) {
                        this.queue = null;
                        observer.onComplete();
                        return;
                    }
                    if (!empty) {
                        observer.onNext(polled);
                        // The loop restarts after each queued item, so cancellation and errors are
                        // rechecked between emissions.
                        continue;
                    }
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                }
                // Reached only after cancellation. The references are released so the queued items
                // and the held value can be collected.
                this.item = null;
                this.queue = null;
                break;
            }
            default: {
                // Same algorithm as kind 0, step for step.
                Observer observer = this.downstream;
                int missed = 1;
                while (!this.cancelled) {
                    if (this.error.get() != null) {
                        this.item = null;
                        this.queue = null;
                        observer.onError(ExceptionHelper.terminate(this.error));
                        return;
                    }
                    int currentState = this.state;
                    if (currentState == 1) {
                        Object value = this.item;
                        this.item = null;
                        this.state = 2;
                        observer.onNext(value);
                        currentState = 2;
                    }
                    boolean isDone = this.done;
                    SpscQueue spscQueue = this.queue;
                    Object polled = spscQueue != null ? spscQueue.poll() : null;
                    boolean empty = polled == null;
                    if (isDone && empty && currentState == 2) {
                        this.queue = null;
                        observer.onComplete();
                        return;
                    }
                    if (!empty) {
                        observer.onNext(polled);
                        continue;
                    }
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                }
                this.item = null;
                this.queue = null;
                break;
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        // Reports disposal of the main upstream only; the OtherObserver is not consulted.
        return DisposableHelper.isDisposed((io.reactivex.disposables.Disposable) this.upstream.get());
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                // cancelled is set first, so a drain running on another thread stops at its next
                // loop check.
                this.cancelled = true;
                DisposableHelper.dispose(this.upstream);
                DisposableHelper.dispose((OtherObserver) this.otherObserver);
                // If no drain is running, this thread claims the counter and clears the references
                // itself. Otherwise the running drain clears them when it sees cancelled.
                if (getAndIncrement() == 0) {
                    this.queue = null;
                    this.item = null;
                    break;
                }
                break;
            default:
                this.cancelled = true;
                DisposableHelper.dispose(this.upstream);
                DisposableHelper.dispose((OtherObserver) this.otherObserver);
                if (getAndIncrement() == 0) {
                    this.queue = null;
                    this.item = null;
                    break;
                }
                break;
        }
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                this.done = true;
                // A drain already in progress sees done on its next pass, so a new drain starts
                // only when the counter was 0.
                if (getAndIncrement() == 0) {
                    drain();
                    break;
                }
                break;
            default:
                this.done = true;
                if (getAndIncrement() == 0) {
                    drain();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        switch (this.kind) {
            case 0:
                // When addThrowable refuses the error, it goes to RxPlugins.onError instead of
                // downstream.
                if (ExceptionHelper.addThrowable(this.error, throwable)) {
                    // The other source is disposed at once, since the main source has already
                    // terminated with the error.
                    DisposableHelper.dispose((OtherObserver) this.otherObserver);
                    if (getAndIncrement() == 0) {
                        drain();
                        break;
                    }
                } else {
                    RxPlugins.onError(throwable);
                }
                break;
            default:
                if (ExceptionHelper.addThrowable(this.error, throwable)) {
                    DisposableHelper.dispose((OtherObserver) this.otherObserver);
                    if (getAndIncrement() == 0) {
                        drain();
                        break;
                    }
                } else {
                    RxPlugins.onError(throwable);
                }
                break;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.kind) {
            case 0:
                // Fast path: the counter moves from 0 to 1 only when no drain is pending, so the
                // item goes straight downstream. If signals arrived meanwhile, decrementAndGet is
                // nonzero and drain handles them.
                if (compareAndSet(0, 1)) {
                    this.downstream.onNext(obj);
                    if (decrementAndGet() == 0) {
                        return;
                    }
                } else {
                    // Slow path: the item is queued in a buffer sized by
                    // BufferConfig.bufferSize(), and drain runs here only if this increment found
                    // the counter at 0.
                    SpscQueue spscQueue = this.queue;
                    if (spscQueue == null) {
                        spscQueue = new SpscQueue(BufferConfig.bufferSize());
                        this.queue = spscQueue;
                    }
                    spscQueue.offer(obj);
                    if (getAndIncrement() != 0) {
                        return;
                    }
                }
                drain();
                break;
            default:
                if (compareAndSet(0, 1)) {
                    this.downstream.onNext(obj);
                    if (decrementAndGet() == 0) {
                        return;
                    }
                } else {
                    SpscQueue spscQueue = this.queue;
                    if (spscQueue == null) {
                        spscQueue = new SpscQueue(BufferConfig.bufferSize());
                        this.queue = spscQueue;
                    }
                    spscQueue.offer(obj);
                    if (getAndIncrement() != 0) {
                        return;
                    }
                }
                drain();
                break;
        }
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        switch (this.kind) {
            case 0:
                // setOnce keeps the first Disposable; a second one is disposed instead of
                // replacing it.
                DisposableHelper.setOnce(this.upstream, disposable);
                break;
            default:
                DisposableHelper.setOnce(this.upstream, disposable);
                break;
        }
    }
}
