/*
 * Executor that runs each task on the calling thread for mode 0 or any mode other than 1, and
 * posts it to the handler from Objects2.getMainHandler() for mode 1. DIRECT is the inline
 * instance.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public static final HandlerExecutor DIRECT = new HandlerExecutor(0);

    public final int mode;

    public HandlerExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                runnable.run();
                return;
            case 1:
                Objects2.getMainHandler().post(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
