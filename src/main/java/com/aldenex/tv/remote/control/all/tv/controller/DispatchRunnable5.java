/*
 * A Runnable that forwards its owner and payload to one of three static calls chosen by mode. Mode
 * 0 calls V9.a, mode 1 calls Y9.a, and any other mode calls Y9.b.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class DispatchRunnable5 implements Runnable {
    public final int mode;
    public final ValueTransform owner;
    public final com.inmobi.media.Y9 payload;

    public DispatchRunnable5(ValueTransform e0, com.inmobi.media.Y9 y9, int i) {
        this.mode = i;
        this.owner = e0;
        this.payload = y9;
    }

    @Override
    public final void run() {
        int i = this.mode;
        if (i == 0) {
            com.inmobi.media.V9.a(this.owner, this.payload);
        } else if (i != 1) {
            com.inmobi.media.Y9.b(this.owner, this.payload);
        } else {
            com.inmobi.media.Y9.a(this.owner, this.payload);
        }
    }
}
