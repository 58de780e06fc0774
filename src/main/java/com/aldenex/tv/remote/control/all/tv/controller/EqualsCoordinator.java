/*
 * Decides whether two Observable sources emit equal sequences by comparing their items head to
 * head, with each source's items buffered in the queue of its own InnerSubscriber. The inherited
 * counter lets only one thread run the comparison at a time, while other callers just request
 * another pass. value1 and value2 hold the current head of each side between passes, so an item
 * taken from one queue waits until the other side has its counterpart. The result is TRUE when
 * both sources finish with every pair matched and equal lengths. It is FALSE on the first mismatch
 * or on a length difference, and dispose stops the work through resources.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.Observer;
import io.reactivex.Observable;

/**
 * Compares two sources item by item and reports whether they match. kind 0 reports through an
 * Observer (onNext then onComplete), kind 1 through a SingleResultCallback (onSuccess); the logic
 * is otherwise the same. The integer value serializes drain.
 */
public final class EqualsCoordinator extends AtomicInteger implements io.reactivex.disposables.Disposable {
    /**
     * Set on dispose, on any error and on a FALSE result. drain's loop stops once it is true.
     */
    public volatile boolean done;
    /**
     * value1 and value2 hold the head item of each side that has been taken from its queue but not
     * yet compared; null means no item is held.
     */
    public Object value1;
    public Object value2;
    public final int kind;
    /**
     * An Observer for kind 0 and a SingleResultCallback for kind 1; drain casts it according to
     * kind.
     */
    public final Object downstream;
    public final Observable first;
    public final Observable second;
    public final BiPredicate comparer;
    /**
     * Always two InnerSubscribers, index 0 for the first source and 1 for the second. drain reads
     * their queue, done and error fields.
     */
    public final Observer[] observers;
    /**
     * Two slots, released together by dispose.
     */
    public final ArrayCompositeDisposable resources;

    public EqualsCoordinator(Observer observer, int bufferSize, Observable first, Observable second, BiPredicate comparer) {
        super();
        this.kind = 0;
        this.downstream = observer;
        this.first = first;
        this.second = second;
        this.comparer = comparer;
        // Each inner subscriber receives this coordinator, its own index and the buffer size.
        this.observers = new InnerSubscriber[]{new InnerSubscriber(this, 0, bufferSize), new InnerSubscriber(this, 1, bufferSize)};
        this.resources = new ArrayCompositeDisposable(2);
    }

    // Compares the items of both sources pairwise and reports whether the sequences are equal.
    public final void drain() {
        switch (this.kind) {
            case 0:
                // Only the caller that raises the counter from 0 runs the loop; later callers just
                // bump it so the running loop makes another pass.
                if (getAndIncrement() == 0) {
                    InnerSubscriber[] observerArray = (InnerSubscriber[]) this.observers;
                    InnerSubscriber firstObserver = observerArray[0];
                    SpscQueue firstQueue = firstObserver.queue;
                    InnerSubscriber secondObserver = observerArray[1];
                    SpscQueue secondQueue = secondObserver.queue;
                    int missed = 1;
                    while (!this.done) {
                        // A source's error is checked only once its done flag is set. An error
                        // from either side clears both queues and ends the comparison.
                        boolean firstDone = firstObserver.done;
                        if (firstDone) {
                            Throwable error = firstObserver.error;
                            if (error != null) {
                                this.done = true;
                                firstQueue.clear();
                                secondQueue.clear();
                                ((Observer) this.downstream).onError(error);
                                return;
                            }
                        }
                        boolean secondDone = secondObserver.done;
                        if (secondDone) {
                            Throwable error = secondObserver.error;
                            if (error != null) {
                                this.done = true;
                                firstQueue.clear();
                                secondQueue.clear();
                                ((Observer) this.downstream).onError(error);
                                return;
                            }
                        }
                        // A held head is kept, not replaced, so an unmatched item survives until
                        // the other side produces one.
                        if (this.value1 == null) {
                            this.value1 = firstQueue.poll();
                        }
                        boolean firstEmpty = this.value1 == null;
                        if (this.value2 == null) {
                            this.value2 = secondQueue.poll();
                        }
                        Object secondValue = this.value2;
                        boolean secondEmpty = secondValue == null;
                        // Both sides are finished with nothing left, so every pair matched and the
                        // lengths agree. Example: [1, 2] against [1, 2] matches twice; then both
                        // sides are done and empty, which gives TRUE.
                        if (firstDone && secondDone && firstEmpty && secondEmpty) {
                            ((Observer) this.downstream).onNext(Boolean.TRUE);
                            ((Observer) this.downstream).onComplete();
                            return;
                        }
                        // Both sides are finished but only one still has an item, so the lengths
                        // differ. Example: for [1, 2] against [1, 2, 3], after two matches the
                        // first side is empty while the second holds 3. FALSE follows once the
                        // second source has also completed.
                        if (firstDone && secondDone && firstEmpty != secondEmpty) {
                            this.done = true;
                            firstQueue.clear();
                            secondQueue.clear();
                            ((Observer) this.downstream).onNext(Boolean.FALSE);
                            ((Observer) this.downstream).onComplete();
                            return;
                        }
                        if (!firstEmpty && !secondEmpty) {
                            boolean equal;
                            try {
                                BiPredicate predicate = this.comparer;
                                Object firstValue = this.value1;
                                ((SharedHelper) predicate).getClass();
                                // Equality of the two held values comes from
                                // ObjectHelper.safeEquals. A throwable raised here is passed to
                                // AppUtils2.rethrowFatal, then reported downstream as the error.
                                equal = ObjectHelper.safeEquals(firstValue, secondValue);
                            } catch (Throwable throwable) {
                                AppUtils2.rethrowFatal(throwable);
                                this.done = true;
                                firstQueue.clear();
                                secondQueue.clear();
                                ((Observer) this.downstream).onError(throwable);
                                return;
                            }
                            if (!equal) {
                                this.done = true;
                                firstQueue.clear();
                                secondQueue.clear();
                                ((Observer) this.downstream).onNext(Boolean.FALSE);
                                ((Observer) this.downstream).onComplete();
                                return;
                            }
                            // Matched pair: both heads are released, and the loop continues
                            // without decrementing the counter, so the next pass polls fresh items
                            // at once.
                            this.value1 = null;
                            this.value2 = null;
                        }
                        // The counter is decremented only when a side has nothing to compare,
                        // because a full pair can always be processed right away.
                        if (firstEmpty || secondEmpty) {
                            missed = addAndGet(-missed);
                            if (missed == 0) {
                                return;
                            }
                        }
                    }
                    // Reached when the loop sees done set from elsewhere, such as by dispose on
                    // another thread. The queues are cleared so buffered items can be collected.
                    firstQueue.clear();
                    secondQueue.clear();
                }
                break;
            default:
                // Same steps as kind 0. Only the result goes to the SingleResultCallback's
                // onSuccess or onError instead of onNext followed by onComplete.
                if (getAndIncrement() == 0) {
                    InnerSubscriber[] observerArray = (InnerSubscriber[]) this.observers;
                    InnerSubscriber firstObserver = observerArray[0];
                    SpscQueue firstQueue = firstObserver.queue;
                    InnerSubscriber secondObserver = observerArray[1];
                    SpscQueue secondQueue = secondObserver.queue;
                    int missed = 1;
                    while (!this.done) {
                        boolean firstDone = firstObserver.done;
                        if (firstDone) {
                            Throwable error = firstObserver.error;
                            if (error != null) {
                                this.done = true;
                                firstQueue.clear();
                                secondQueue.clear();
                                ((SingleResultCallback) this.downstream).onError(error);
                                return;
                            }
                        }
                        boolean secondDone = secondObserver.done;
                        if (secondDone) {
                            Throwable error = secondObserver.error;
                            if (error != null) {
                                this.done = true;
                                firstQueue.clear();
                                secondQueue.clear();
                                ((SingleResultCallback) this.downstream).onError(error);
                                return;
                            }
                        }
                        if (this.value1 == null) {
                            this.value1 = firstQueue.poll();
                        }
                        boolean firstEmpty = this.value1 == null;
                        if (this.value2 == null) {
                            this.value2 = secondQueue.poll();
                        }
                        Object secondValue = this.value2;
                        boolean secondEmpty = secondValue == null;
                        if (firstDone && secondDone && firstEmpty && secondEmpty) {
                            ((SingleResultCallback) this.downstream).onSuccess(Boolean.TRUE);
                            return;
                        }
                        if (firstDone && secondDone && firstEmpty != secondEmpty) {
                            this.done = true;
                            firstQueue.clear();
                            secondQueue.clear();
                            ((SingleResultCallback) this.downstream).onSuccess(Boolean.FALSE);
                            return;
                        }
                        if (!firstEmpty && !secondEmpty) {
                            boolean equal;
                            try {
                                BiPredicate predicate = this.comparer;
                                Object firstValue = this.value1;
                                ((SharedHelper) predicate).getClass();
                                equal = ObjectHelper.safeEquals(firstValue, secondValue);
                            } catch (Throwable throwable) {
                                AppUtils2.rethrowFatal(throwable);
                                this.done = true;
                                firstQueue.clear();
                                secondQueue.clear();
                                ((SingleResultCallback) this.downstream).onError(throwable);
                                return;
                            }
                            if (!equal) {
                                this.done = true;
                                firstQueue.clear();
                                secondQueue.clear();
                                ((SingleResultCallback) this.downstream).onSuccess(Boolean.FALSE);
                                return;
                            }
                            this.value1 = null;
                            this.value2 = null;
                        }
                        if (firstEmpty || secondEmpty) {
                            missed = addAndGet(-missed);
                            if (missed == 0) {
                                return;
                            }
                        }
                    }
                    firstQueue.clear();
                    secondQueue.clear();
                }
                break;
        }
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                // done prevents a repeated dispose. resources are disposed before the queues are
                // cleared.
                if (!this.done) {
                    this.done = true;
                    this.resources.dispose();
                    // Queues are cleared here only if no drain is running; a running drain clears
                    // them itself when it sees done.
                    if (getAndIncrement() == 0) {
                        InnerSubscriber[] observerArray = (InnerSubscriber[]) this.observers;
                        observerArray[0].queue.clear();
                        observerArray[1].queue.clear();
                    }
                }
                break;
            default:
                if (!this.done) {
                    this.done = true;
                    this.resources.dispose();
                    if (getAndIncrement() == 0) {
                        InnerSubscriber[] observerArray = (InnerSubscriber[]) this.observers;
                        observerArray[0].queue.clear();
                        observerArray[1].queue.clear();
                    }
                }
                break;
        }
    }

    @Override
    public final boolean isDisposed() {
        // Becomes true once done is set, which also happens after a FALSE result or an error, not
        // only on dispose.
        return this.done;
    }

    /**
     * Kind 1 constructor: same wiring as kind 0, but the inner subscribers are built with the
     * extra byte argument.
     */
    public EqualsCoordinator(SingleResultCallback callback, int bufferSize, Observable first, Observable second, BiPredicate comparer) {
        super();
        this.kind = 1;
        this.downstream = callback;
        this.first = first;
        this.second = second;
        this.comparer = comparer;
        this.observers = new InnerSubscriber[]{new InnerSubscriber(this, 0, bufferSize, (byte) 0), new InnerSubscriber(this, 1, bufferSize, (byte) 0)};
        this.resources = new ArrayCompositeDisposable(2);
    }
}
