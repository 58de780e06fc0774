package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread (the direct executor of the task code).
 */
public final class InlineExecutor implements Executor {
    public final int kind;

    public InlineExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
