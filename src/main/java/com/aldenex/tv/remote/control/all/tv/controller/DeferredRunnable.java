/*
 * Runnable that, when run, passes the stored target to one of two static methods on the target's
 * class: kind 0 selects one, and any other kind selects the other.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final com.inmobi.media.ea target;


    public DeferredRunnable(com.inmobi.media.ea task, int i) {
        this.kind = i;
        this.target = task;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.inmobi.media.ea.a(target);
                break;
            default:
                com.inmobi.media.ea.b(target);
                break;
        }
    }

}
