package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class LittleEndianLoader {
    public static int read24LE(int p0, byte[] p1) { return 0; }
    public static int read32LE(int p0, byte[] p1) { return 0; }
}
