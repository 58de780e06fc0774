package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class PairingUtils {
    public static byte[] concat(byte[] p0, byte[] p1, java.lang.Object p2) { return null; }
    public static byte[] post(java.net.Socket p0, java.lang.String p1, java.lang.String p2, byte[] p3) { return null; }
    public static byte[] concat(byte[] p0, byte[] p1) { return null; }
    public static byte[] toPlist(com.aldenex.tv.remote.control.all.tv.controller.PlistRequest p0) { return null; }
    public static java.math.BigInteger toBigInteger(Object p0) { return null; }
    public static byte[] toBytes(Object p0) { return null; }
}
