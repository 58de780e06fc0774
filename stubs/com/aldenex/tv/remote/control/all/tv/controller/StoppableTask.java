/* Stand-in for the R8-renamed task TaskStopper stops: a stop-requested flag (guarded by the task's lock) and the hook run after it is set. */
package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class StoppableTask {
    public boolean stopRequested;

    public abstract void onStopRequested();
}
