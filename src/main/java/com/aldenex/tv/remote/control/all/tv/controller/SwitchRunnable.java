/*
 * Deferred action for a TaskHost, chosen once by the constructor's index: 0 runs
 * TaskHost.performStart on the owner, and every other index runs TaskHost.performStop.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class SwitchRunnable implements Runnable {

    public final int index;

    public final TaskHost owner;

    public SwitchRunnable(TaskHost taskHost, int i) {
        this.index = i;
        this.owner = taskHost;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                TaskHost.performStart(this.owner);
                return;
            default:
                TaskHost.performStop(this.owner);
                return;
        }
    }
}
