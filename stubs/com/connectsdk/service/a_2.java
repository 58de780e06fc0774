// Replacement for the Connect SDK (com.connectsdk): the UI-thread step after a service was disconnected on request.
// The app's service listener (ConnectionListener) only hears of connections, so there is nobody to tell here.
package com.connectsdk.service;

import com.aldenex.tv.remote.control.all.tv.controller.HttpError;
import com.aldenex.tv.remote.control.all.tv.controller.TypeDispatcher;

public final class a_2 implements Runnable {
    public final TypeDispatcher holder;
    public final HttpError error;

    public a_2(TypeDispatcher holder, HttpError error) {
        this.holder = holder;
        this.error = error;
    }

    @Override
    public void run() {
    }
}
