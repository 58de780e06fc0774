package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class PingCallable implements java.util.concurrent.Callable {
    public PingCallable(java.lang.String p0, java.lang.Object p1, int p2) { }
    public Object call() { return null; }
}
