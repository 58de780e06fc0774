package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public interface ResourceEncoder {
    default int getEncodeStrategy(com.aldenex.tv.remote.control.all.tv.controller.Options p0) { return 0; }
    default boolean encode(Object p0, java.io.File p1, com.aldenex.tv.remote.control.all.tv.controller.Options p2) { return false; }
}
