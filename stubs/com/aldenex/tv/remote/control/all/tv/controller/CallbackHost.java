/* Stand-in for the R8-renamed host CallbackRunnable works on: a target (a FlagHolder for mode 0) and the dispatch step run for the other modes. */
package com.aldenex.tv.remote.control.all.tv.controller;

public abstract class CallbackHost {
    public Object target;

    public abstract void dispatch();
}
