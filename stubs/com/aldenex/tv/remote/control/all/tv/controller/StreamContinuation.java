package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class StreamContinuation implements com.google.android.gms.tasks.Continuation {
    public StreamContinuation(com.aldenex.tv.remote.control.all.tv.controller.RealtimeConfigClient p0, com.google.android.gms.tasks.Task p1, com.google.android.gms.tasks.Task p2, int p3) { }
    public Object then(com.google.android.gms.tasks.Task p0) { return null; }
}
