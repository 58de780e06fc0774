/*
 * Per-key group of a grouping operator. Items wait in a single-producer single-consumer queue and
 * are replayed to at most one Observer. The inherited AtomicInteger is a work counter, so only one
 * thread runs the drain loop a() at a time, and later callers just bump the counter to make that
 * loop repeat. Cancellation, whether it comes from dispose or is seen inside the loop, removes
 * this group's key from the parent GroupCoordinator, and disposes the parent's upstream once the
 * parent's count reaches zero.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observer;
import io.reactivex.ObservableSource;

public final class GroupedDrainer extends AtomicInteger implements io.reactivex.disposables.Disposable, ObservableSource {

    public final SpscQueue queue;
    public final GroupCoordinator parent;
    public final Object key;
    public final boolean delayError;
    /**
     * The drain loop reads done before polling. A true done followed by an empty poll therefore
     * means no item can still be on its way.
     */
    public volatile boolean done;
    public Throwable error;
    public final AtomicReference actual = new AtomicReference();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    /**
     * Ensures that only the first subscribe call attaches an Observer.
     */
    public final AtomicBoolean once = new AtomicBoolean();

    public GroupedDrainer(int i, GroupCoordinator coordinator, Object obj, boolean z) {
        this.queue = new SpscQueue(i);
        this.parent = coordinator;
        this.key = obj;
        this.delayError = z;
    }

    public final void a() {
        // Only the caller that moves the counter away from 0 drains. Any other caller only records
        // that more work is pending.
        if (getAndIncrement() != 0) {
            return;
        }
        SpscQueue spscQueue = this.queue;
        boolean delay = this.delayError;
        AtomicReference atomicReference = this.actual;
        Observer observer2 = (Observer) atomicReference.get();
        // i is the amount of work this pass accounts for. It is subtracted from the counter at the
        // end of each pass.
        int i = 1;
        while (true) {
            if (observer2 != null) {
                do {
                    boolean isDone = this.done;
                    Object poll = spscQueue.poll();
                    boolean empty = poll == null;
                    boolean isCancelled = this.cancelled.get();
                    SpscQueue spscQueue2 = this.queue;
                    AtomicReference atomicReference2 = this.actual;
                    if (isCancelled) {
                        spscQueue2.clear();
                        GroupCoordinator coordinator = this.parent;
                        Object obj = this.key;
                        coordinator.getClass();
                        // A null key is stored in the parent's groups map under the NULL_KEY
                        // sentinel, so removal has to use the same substitution.
                        if (obj == null) {
                            obj = GroupCoordinator.NULL_KEY;
                        }
                        coordinator.groups.remove(obj);
                        if (coordinator.decrementAndGet() == 0) {
                            coordinator.upstream.dispose();
                        }
                        atomicReference2.lazySet(null);
                        return;
                    }
                    if (isDone) {
                        // With delayError, every queued item is delivered before the stored error
                        // or completion. Without it, an error clears the queue and is delivered at
                        // once.
                        if (delay) {
                            if (empty) {
                                Throwable th = this.error;
                                atomicReference2.lazySet(null);
                                if (th != null) {
                                    observer2.onError(th);
                                    return;
                                } else {
                                    observer2.onComplete();
                                    return;
                                }
                            }
                        } else {
                            Throwable th2 = this.error;
                            if (th2 != null) {
                                spscQueue2.clear();
                                atomicReference2.lazySet(null);
                                observer2.onError(th2);
                                return;
                            } else if (empty) {
                                atomicReference2.lazySet(null);
                                observer2.onComplete();
                                return;
                            }
                        }
                    }
                    if (empty) {
                        break;
                    }
                    observer2.onNext(poll);
                } while (!empty);
            }
            // If two more calls arrived during the pass, the counter is 3, and subtracting 1
            // leaves 2. The loop then runs again and subtracts 2, which reaches 0 and exits.
            i = addAndGet(-i);
            if (i == 0) {
                return;
            }
            // An Observer may have subscribed while the loop was running, so the reference is read
            // again before the next pass.
            if (observer2 == null) {
                observer2 = (Observer) atomicReference.get();
            }
        }
    }

    @Override
    public final void dispose() {
        // dispose cleans up directly only when no drain is running. Otherwise the running loop
        // sees cancelled and does the same cleanup itself.
        if (this.cancelled.compareAndSet(false, true) && getAndIncrement() == 0) {
            this.actual.lazySet(null);
            GroupCoordinator coordinator = this.parent;
            Object obj = this.key;
            coordinator.getClass();
            if (obj == null) {
                obj = GroupCoordinator.NULL_KEY;
            }
            coordinator.groups.remove(obj);
            if (coordinator.decrementAndGet() == 0) {
                coordinator.upstream.dispose();
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.cancelled.get();
    }

    @Override
    public final void subscribe(Observer observer) {
        AtomicBoolean atomicBoolean = this.once;
        if (atomicBoolean.compareAndSet(false, true)) {
            // onSubscribe is called before the Observer is stored, so the Observer can dispose the
            // group at once; cancelled is checked again right after.
            observer.onSubscribe(this);
            AtomicReference atomicReference2 = this.actual;
            atomicReference2.lazySet(observer);
            if (this.cancelled.get()) {
                atomicReference2.lazySet(null);
                return;
            } else {
                a();
                return;
            }
        }
        // A second subscriber gets an IllegalStateException error instead of items.
        DisposableErrors.error(new IllegalStateException("Only one Observer allowed!"), observer);
    }
}
