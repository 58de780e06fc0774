package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class CursorCallback {
    public CursorCallback(com.aldenex.tv.remote.control.all.tv.controller.LocalEventStore p0, java.util.HashMap p1, com.aldenex.tv.remote.control.all.tv.controller.RecordBuilder p2, int p3) { }
}
