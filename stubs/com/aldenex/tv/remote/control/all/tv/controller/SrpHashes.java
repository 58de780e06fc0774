package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class SrpHashes {
    public static java.math.BigInteger hashPadded(java.security.MessageDigest p0, java.math.BigInteger p1, Object p2, java.math.BigInteger p3) { return null; }
}
