/*
 * Timed task that, when run at or after its due time, resumes the stored callback on the target
 * dispatcher.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class ScheduledCallback extends TimedTask {

    public final TaskDispatcher target;

    public final ResumableCallback callback;

    public ScheduledCallback(TaskDispatcher target, long dueTime, ResumableCallback callback) {
        super(dueTime);
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.resumeOn(target);
    }

    @Override
    public final String toString() {
        // Appends the callback's text to the base description so logs show what is scheduled.
        return super.toString() + callback;
    }
}
