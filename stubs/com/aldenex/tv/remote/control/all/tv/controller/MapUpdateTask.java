package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class MapUpdateTask {
    public static java.lang.Object applyUpdate(com.aldenex.tv.remote.control.all.tv.controller.MapUpdateTask p0, java.util.HashMap p1) { return null; }
}
