package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Vungle SDK internal BaseAdFactory: only the members the merged classes call; does nothing. */
public abstract class BaseAdFactory {
    public BaseAdFactory(Object p0, boolean p1, int p2, kotlin.jvm.internal.DefaultConstructorMarker p3) {  }
    public abstract Object create();
}
