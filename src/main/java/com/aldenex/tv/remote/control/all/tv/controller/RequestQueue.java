package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Requests sent to a TV one at a time: each waits in pending until the one before it has been
 * answered (busy is cleared), then processNext() sends it.
 */
public class RequestQueue {
    public boolean busy;
    public final ConcurrentLinkedQueue<Runnable> pending = new ConcurrentLinkedQueue<>();

    public void processNext() {
        Runnable next = this.pending.poll();
        if (next != null) {
            this.busy = true;
            next.run();
        }
    }
}
