package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Mode 0 dispatches the placement's current result. Every other mode clears that result and
 * finishes the request.
 */
public final class DeferredTask implements Runnable {
    public final int mode;
    public final AdPlacement placement;
    public final UpdateConfigCallback request;
    /** Mode 13: the IR test screen's AdManager (kind 14) whose dialog was closed. */
    public final Object owner;

    public DeferredTask(AdPlacement adPlacement, UpdateConfigCallback request, int i) {
        this.mode = i;
        this.placement = adPlacement;
        this.request = request;
        this.owner = null;
    }

    /** Mode 13: run after the interstitial that follows the IR dialog's close button. */
    public DeferredTask(Object owner, int i) {
        this.mode = i;
        this.placement = null;
        this.request = null;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                AdPlacement placement = this.placement;
                UpdateConfigCallback request = this.request;
                // Read here, before posting, so the dispatched result is the one present when the
                // task runs.
                PendingResult current = (PendingResult) placement.current;
                // only dispatch when the request was not cancelled meanwhile
                if (!((CancellationState) request.state).cancelled.get()) {
                    TaskExecutor.getInstance().post(new TaskRunnable(18, request, current));
                }
                return;
            }
            case 13: {
                // The IR dialog was closed: the IR test screen goes, nothing is saved.
                ((com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrAbRemoteActivity) ((AdManager) this.owner).target).finish();
                return;
            }
            default: {
                this.placement.current = null;
                UpdateConfigCallback request = this.request;
                // request may be null, and then only the result is cleared.
                if (request != null) {
                    request.finish();
                }
                return;
            }
        }
    }
}
