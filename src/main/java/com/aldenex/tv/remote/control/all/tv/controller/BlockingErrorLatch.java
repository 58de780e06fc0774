/*
 * Latch that counts down once per call, either when run as a completion action or when given an
 * error through accept, which also keeps that Throwable in error.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.CountDownLatch;

public final class BlockingErrorLatch extends CountDownLatch implements ValueConsumer, CompletionAction {

    public Throwable error;

    public BlockingErrorLatch(int i) {
        super(i);
    }

    @Override
    public final void run() {
        countDown();
    }

    @Override
    public final void accept(Object obj) {
        // accept assumes its argument is a Throwable, so any other type makes the cast throw
        // before the count drops.
        this.error = (Throwable) obj;
        countDown();
    }
}
