/*
 * Runnable that calls one of eleven static methods of com.applovin.impl.b4, chosen by an index
 * fixed at construction, and passes the stored target to it each time.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class IndexedTaskRunnable implements Runnable {
    /**
     * Fixed at construction, so every run of an instance takes the same branch.
     */
    public final int taskIndex;
    public final com.applovin.impl.b4 target;

    public IndexedTaskRunnable(com.applovin.impl.b4 b4Var, int i) {
        this.taskIndex = i;
        this.target = b4Var;
    }

    @Override
    public final void run() {
        // Indices 0 to 9 each select their own method. Any other value, including negatives or
        // anything from 10 up, falls to the default branch; for example, 12 runs q.
        switch (this.taskIndex) {
            case 0:
                com.applovin.impl.b4.k(this.target);
                return;
            case 1:
                com.applovin.impl.b4.j(this.target);
                return;
            case 2:
                com.applovin.impl.b4.l(this.target);
                return;
            case 3:
                com.applovin.impl.b4.u(this.target);
                return;
            case 4:
                com.applovin.impl.b4.s(this.target);
                return;
            case 5:
                com.applovin.impl.b4.o(this.target);
                return;
            case 6:
                com.applovin.impl.b4.t(this.target);
                return;
            case 7:
                com.applovin.impl.b4.i(this.target);
                return;
            case 8:
                com.applovin.impl.b4.p(this.target);
                return;
            case 9:
                com.applovin.impl.b4.n(this.target);
                return;
            default:
                com.applovin.impl.b4.q(this.target);
                return;
        }
    }
}
