/*
 * Contract for a network call that runs synchronously through execute or asynchronously through
 * enqueue, and can be cancelled.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;

public interface HttpCall {
    void cancel();

    void enqueue(NetworkCallback networkCallback);

    HttpResult execute() throws IOException;

    boolean isCanceled();
}
