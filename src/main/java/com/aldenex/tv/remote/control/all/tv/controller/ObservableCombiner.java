/*
 * Subscribes a downstream Observer to the upstream source in one of two shapes chosen by mode.
 * Modes 0 and 1 build a JoinCoordinator from the two ValueFunctions and the ResultSelector, then
 * feed it from the upstream source and the timer Observable through two InnerObservers. Other
 * modes wrap the downstream in a CallbackObserver built from the four fields.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import io.reactivex.Observer;
import io.reactivex.Observable;

/**
 * The meaning of the four Object fields depends on mode. Modes 0 and 1 treat timer as the
 * right-hand Observable; any other mode treats all four as callbacks.
 */
public final class ObservableCombiner extends AbstractPipe {
    public final int mode;
    public final Object timer;
    public final Object firstSource;
    public final Object secondSource;
    public final Object bridge;

    public ObservableCombiner(BufferConfig n, Object timer, Object firstSource, Object secondSource, Object bridge, int mode) {
        super(n);
        this.mode = mode;
        this.timer = timer;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.bridge = bridge;
    }

    @Override
    public final void subscribeActual(Observer n) {
        switch (this.mode) {
            case 0: {
                ResultSelector selector = (ResultSelector) this.bridge;
                ValueFunction source1 = (ValueFunction) this.firstSource;
                ValueFunction source2 = (ValueFunction) this.secondSource;
                JoinCoordinator parent = new JoinCoordinator(n, source1, source2, selector, 0);
                // The downstream receives the coordinator before either source is subscribed, so
                // it can dispose before the first event arrives.
                n.onSubscribe(parent);
                // true marks the upstream side; the timer side gets false below.
                InnerObserver leftObserver = new InnerObserver(parent, true);
                // Both inner observers join the coordinator's DisposableSet, so disposing the
                // coordinator also disposes them.
                DisposableSet disposables = parent.disposables;
                disposables.add(leftObserver);
                InnerObserver rightObserver = new InnerObserver(parent, false);
                disposables.add(rightObserver);
                this.source.subscribe(leftObserver);
                ((Observable) this.timer).subscribe(rightObserver);
                return;
            }
            case 1: {
                ResultSelector selector = (ResultSelector) this.bridge;
                ValueFunction source1 = (ValueFunction) this.firstSource;
                ValueFunction source2 = (ValueFunction) this.secondSource;
                // Same wiring as mode 0; only the mode passed to JoinCoordinator differs.
                JoinCoordinator parent = new JoinCoordinator(n, source1, source2, selector, 1);
                n.onSubscribe(parent);
                InnerObserver leftObserver = new InnerObserver(parent, true);
                DisposableSet disposables = parent.disposables;
                disposables.add(leftObserver);
                InnerObserver rightObserver = new InnerObserver(parent, false);
                disposables.add(rightObserver);
                this.source.subscribe(leftObserver);
                ((Observable) this.timer).subscribe(rightObserver);
                return;
            }
            default: {
                // Fields map to the constructor in order: timer and firstSource as ValueConsumers,
                // secondSource and bridge as CallbackActions.
                CallbackObserver observer = new CallbackObserver(n, (ValueConsumer) this.timer, (ValueConsumer) this.firstSource, (CallbackAction) this.secondSource, (CallbackAction) this.bridge);
                this.source.subscribe(observer);
                return;
            }
        }
    }
}
