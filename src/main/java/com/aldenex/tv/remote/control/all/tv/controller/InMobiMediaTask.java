/*
 * Runnable that defers a call on a D5 owner with a stored flag and name, choosing one of two
 * static entry points by mode.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class InMobiMediaTask implements Runnable {
    public final int mode;
    public final com.inmobi.media.D5 owner;
    public final boolean flag;
    public final String name;

    public InMobiMediaTask(com.inmobi.media.D5 d5, boolean flag, String name, int mode) {
        this.mode = mode;
        this.owner = d5;
        this.flag = flag;
        this.name = name;
    }

    @Override
    public final void run() {
        // Mode 0 calls b; any other mode value, not just 1, falls through to a.
        switch (this.mode) {
            case 0:
                com.inmobi.media.D5.b(this.owner, this.flag, this.name);
                return;
            default:
                com.inmobi.media.D5.a(this.owner, this.flag, this.name);
                return;
        }
    }
}
