package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class StreamEncoder {
    public static java.lang.Object shared;
    public StreamEncoder(java.io.ByteArrayOutputStream p0, java.util.HashMap p1, java.util.HashMap p2, com.aldenex.tv.remote.control.all.tv.controller.FallbackEncoder p3) { }
}
