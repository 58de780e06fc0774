/*
 * Wraps a com.applovin.impl.t1 instance in a Runnable. The kind chosen at construction picks which
 * of seven static t1 methods run() calls with that instance.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class AdTaskRunner implements Runnable {
    /**
     * Kinds 0 to 5 map to C, G, I, H, B and z in that order. Every other value, including negative
     * ones, falls through to A, so an out-of-range kind is not rejected.
     */
    public final int kind;
    public final com.applovin.impl.t1 task;

    public AdTaskRunner(com.applovin.impl.t1 task, int i) {
        this.kind = i;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.t1.C(this.task);
                return;
            case 1:
                com.applovin.impl.t1.G(this.task);
                return;
            case 2:
                com.applovin.impl.t1.I(this.task);
                return;
            case 3:
                com.applovin.impl.t1.H(this.task);
                return;
            case 4:
                com.applovin.impl.t1.B(this.task);
                return;
            case 5:
                com.applovin.impl.t1.z(this.task);
                return;
            default:
                com.applovin.impl.t1.A(this.task);
                return;
        }
    }
}
