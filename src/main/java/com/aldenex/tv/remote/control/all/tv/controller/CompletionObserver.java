/*
 * Reactive observer on a secondary source that reports its signals to a parent chosen by kind: 0
 * is TakeUntilMain, 1 is BoundaryMain, and any other kind is WindowBoundaryMain. The done flag
 * keeps terminal handling to one pass: a repeated onComplete or onNext is dropped, and an onError
 * after done goes to RxPlugins.u. For kinds other than 0, a terminal signal disposes the parent's
 * upstream, records any error in the parent's collector, sets the parent's done flag and calls
 * drain so the parent finishes on its own loop.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.internal.disposables.DisposableHelper;

public final class CompletionObserver extends DisposableObserverBase {
    public final Object parent;
    public final int kind;
    /**
     * Set by the first terminal handling. For kind 1, onNext never sets it, so later items keep
     * reaching the parent.
     */
    public boolean done;

    public CompletionObserver(Object parent, int kind) {
        super();
        this.kind = kind;
        this.parent = parent;
    }

    @Override
    public final void onComplete() {
        int kind = this.kind;
        Object tgt = parent;

        switch (kind) {
            case 0:
                // For kind 0, completion is handled the same as a first item: the parent's
                // otherComplete is called once.
                if (!this.done) {
                    this.done = true;
                    ((TakeUntilMain)tgt).otherComplete();
                    return;
                }
                return;
            case 1:
                if (!this.done) {
                    this.done = true;
                    BoundaryMain target = (BoundaryMain)tgt;
                    // Upstream is disposed before drain so the parent stops taking items while it
                    // finishes.
                    DisposableHelper.a(target.upstream);
                    target.done = true;
                    target.drain();
                    return;
                }
                return;
            default:
                if (!this.done) {
                    this.done = true;
                    WindowBoundaryMain windowMain = (WindowBoundaryMain)tgt;
                    windowMain.upstream.dispose();
                    windowMain.done = true;
                    windowMain.drain();
                    return;
                }
        }

    }

    @Override
    public final void onError(Throwable e) {
        int kind = this.kind;
        Object tgt = parent;
        switch (kind) {
            case 0:
                if (this.done) {
                    // After done, an error cannot reach the parent a second time, so it is handed
                    // to RxPlugins.u instead of being dropped.
                    RxPlugins.u(e);
                    return;
                }
                this.done = true;
                ((TakeUntilMain) tgt).onError(e);
                return;
            case 1:
                if (this.done) {
                    RxPlugins.u(e);
                    return;
                }
                this.done = true;
                BoundaryMain target = (BoundaryMain) tgt;
                DisposableHelper.a(target.upstream);
                ErrorCollector boundaryErrors = target.errors;
                // getClass() throws NullPointerException if the parent has no error collector,
                // failing before the error is recorded.
                boundaryErrors.getClass();
                // When ExceptionHelper.a returns false, the error goes to RxPlugins.u and the
                // parent is neither marked done nor drained.
                if (!ExceptionHelper.a(boundaryErrors, e)) {
                    RxPlugins.u(e);
                    return;
                } else {
                    target.done = true;
                    target.drain();
                    return;
                }
            default:
                if (this.done) {
                    RxPlugins.u(e);
                    return;
                }
                this.done = true;
                WindowBoundaryMain windowMain = (WindowBoundaryMain) tgt;
                windowMain.upstream.dispose();
                ErrorCollector windowErrors = windowMain.errors;
                windowErrors.getClass();
                if (!ExceptionHelper.a(windowErrors, e)) {
                    RxPlugins.u(e);
                    return;
                } else {
                    windowMain.done = true;
                    windowMain.drain();
                    return;
                }
        }

    }

    @Override
    public final void onNext(Object obj) {
        int i = kind;
        Object tgt = parent;
        switch (i) {
            case 0:
                if (!this.done) {
                    this.done = true;
                    // For kind 0, one item is enough: this observer disposes itself so no further
                    // items arrive, then signals the parent.
                    dispose();
                    ((TakeUntilMain) tgt).otherComplete();
                    return;
                }
                return;
            case 1:
                if (!this.done) {
                    ((BoundaryMain)tgt).next();
                    return;
                }
                return;
            default:

                if (!this.done) {
                    this.done = true;
                    // For the window kind, each observer handles only one item and then disposes
                    // itself.
                    dispose();
                    WindowBoundaryMain target = (WindowBoundaryMain) tgt;
                    AtomicReference atomicReference = target.boundaryObserver;
                    // Clear the boundary reference only while it still points to this observer
                    while (true) {
                        if (atomicReference.compareAndSet(this, null)) {
                            break;
                        }
                        Object current = atomicReference.get();
                        if (current != this) {
                            break;
                        }
                    }
                    // The marker is queued before drain so the drain loop sees it on this pass.
                    target.queue.offer(WindowBoundaryMain.NEXT_MARKER);
                    target.drain();
                    return;
                }
        }

    }
}
