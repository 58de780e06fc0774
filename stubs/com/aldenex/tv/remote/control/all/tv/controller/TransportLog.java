package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class TransportLog {
    public static java.lang.String tag(java.lang.String p0) { return null; }
    public static void debug(java.lang.String p0, java.lang.String p1, java.lang.String p2) {  }
}
