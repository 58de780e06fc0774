// Replacement for the Connect SDK (com.connectsdk): a pending command whose result callback is b.
package com.connectsdk.service;

import com.aldenex.tv.remote.control.all.tv.controller.LoadCallback;

public final class L {
    public LoadCallback b;

    public L(LoadCallback b) {
        this.b = b;
    }
}
