package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class PlistResponse {
    public java.util.Map entries;
    public java.lang.Object get(java.lang.String p0) { return null; }
    public static com.aldenex.tv.remote.control.all.tv.controller.PlistResponse parse(byte[] p0) { return null; }
}
