package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class BiFunction2 {
    public java.lang.Object apply(java.lang.Object p0, java.lang.Object p1) { return null; }
}
