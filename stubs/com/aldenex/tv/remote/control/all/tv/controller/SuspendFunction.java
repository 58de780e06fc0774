package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for an SDK internal that R8 merged into the app package (SuspendFunction, owner of a generated suspend continuation): only the members the merged classes call; does nothing. */
public class SuspendFunction {
    public Object b(Object p0, boolean p1, Object p2, kotlin.coroutines.Continuation p3) { return kotlin.Unit.INSTANCE; }
}
