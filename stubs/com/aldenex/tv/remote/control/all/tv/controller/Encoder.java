package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public interface Encoder {
    default java.lang.Object encode(java.lang.Object p0, com.aldenex.tv.remote.control.all.tv.controller.StreamEncoder p1) { return null; }
}
