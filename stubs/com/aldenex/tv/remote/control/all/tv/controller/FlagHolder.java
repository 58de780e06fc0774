/* Stand-in for the R8-renamed holder of the flag CallbackRunnable mode 0 clears. */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicBoolean;

public class FlagHolder {
    public final AtomicBoolean flag = new AtomicBoolean();
}
