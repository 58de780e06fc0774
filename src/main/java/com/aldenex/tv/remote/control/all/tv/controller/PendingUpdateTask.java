/*
 * Applies a frame update to an animation drawable. If the drawable has no composition loaded yet,
 * it queues a copy of itself on the drawable's pending list instead, so the update can run later.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class PendingUpdateTask implements IntRunnable {
    public final LottieDrawable target;
    public final int position;
    public final int progress;

    public PendingUpdateTask(LottieDrawable lottieDrawable, int position, int progress) {
        this.target = lottieDrawable;
        this.position = position;
        this.progress = progress;
    }

    @Override
    public final void run() {
        // Defer until a composition is loaded
        if (this.target.composition == null) {
            // A new task with the same target and values is queued rather than this instance.
            this.target.pendingUpdates.add(new PendingUpdateTask(this.target, this.position, this.progress));
        } else {
            // The second argument is progress plus 0.99; for example, progress 10 is passed as
            // 10.99.
            this.target.animator.setProgressFrame(this.position, this.progress + 0.99F);
        }
    }
}
