package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class X25519 {
    public static void scalarMult(byte[] p0, byte[] p1, Object p2) {  }
}
