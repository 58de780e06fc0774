/*
 * Runnable that, when run, hands the stored task to one of two static methods on the task's class:
 * kind 0 selects one, and any other kind selects the other.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class DeferredTask3 implements Runnable {
    public final int kind;
    public final com.applovin.impl.z3 task;

    public DeferredTask3(com.applovin.impl.z3 task, int i) {
        this.kind = i;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.z3.b(task);
                break;
            default:
                com.applovin.impl.z3.a(task);
                break;
        }
    }

}
