package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Mode 0 dispatches the placement's current result. Every other mode clears that result and
 * finishes the request.
 */
public final class DeferredTask implements Runnable {
    public final int mode;
    public final AdPlacement placement;
    public final PendingRequest request;

    public DeferredTask(AdPlacement adPlacement, PendingRequest request, int i) {
        this.mode = i;
        this.placement = adPlacement;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                AdPlacement placement = this.placement;
                PendingRequest request = this.request;
                // Read here, before posting, so the dispatched result is the one present when the
                // task runs.
                PendingResult current = (PendingResult) placement.current;
                // only dispatch when the request was not cancelled meanwhile
                if (!((CancellationState) request.state).cancelled.get()) {
                    MainThreadDispatcher.getInstance().post(new DispatchRunnable(18, request, current));
                }
                return;
            }
            default: {
                this.placement.current = null;
                PendingRequest request = this.request;
                // request may be null, and then only the result is cleared.
                if (request != null) {
                    request.finish();
                }
                return;
            }
        }
    }
}
