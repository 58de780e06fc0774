/*
 * A Runnable that passes its target and weak reference to a static call chosen by mode. Mode 0
 * calls C0.b, and every other mode calls C0.a.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.lang.ref.WeakReference;

public final class WeakRefRunnable implements Runnable {
    public final int mode;
    public final WeakReference ref;
    public final com.inmobi.media.E0 target;

    public WeakRefRunnable(com.inmobi.media.E0 e0, WeakReference weakReference, int i) {
        this.mode = i;
        this.target = e0;
        this.ref = weakReference;
    }

    @Override
    public final void run() {
        int i = this.mode;
        if (i == 0) {
            com.inmobi.media.C0.b(this.target, this.ref);
        } else if (i != 1) {
            com.inmobi.media.C0.a(this.target, this.ref);
        } else {
            com.inmobi.media.C0.a(this.target, this.ref);
        }
    }
}
