/*
 * Runnable that calls one of two static methods on an SDK d instance, picked by mode.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.applovin.impl.sdk.d;

public final class SdkTaskRunner implements Runnable {
    public final int mode;
    public final d target;

    public SdkTaskRunner(d dVar, int mode) {
        this.mode = mode;
        this.target = dVar;
    }

    @Override
    public final void run() {
        // Mode 0 calls d.d; every other mode calls d.c.
        switch (this.mode) {
            case 0:
                d.d(target);
                return;
            default:
                d.c(target);
                return;
        }
    }
}
