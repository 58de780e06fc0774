/*
 * Wraps one fixed thread so it can be handed out wherever a ThreadSource is expected.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class ThreadHolder extends ThreadSource {
    public final Thread thread;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
