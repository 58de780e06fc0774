package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for an SDK internal that R8 merged into the app package (Ga, owner of a generated suspend continuation): only the members the merged classes call; does nothing. */
public class Ga {
    public Object D(Object p0, int p1, long p2, kotlin.coroutines.Continuation p3) { return kotlin.Unit.INSTANCE; }
}
