package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread (used for Task continuations).
 */
public enum ImmediateExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
