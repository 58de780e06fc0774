package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class BundleUtil {
    public static android.os.Bundle create(java.lang.String p0, java.lang.String p1) { return bundleOf(p0, p1); }
    public static Object tokenName(int p0) { return null; }
    /** A Bundle holding the one string value under its key (bundleOf(key to value)). */
    public static android.os.Bundle bundleOf(java.lang.String p0, java.lang.String p1) { android.os.Bundle bundle = new android.os.Bundle(); bundle.putString(p0, p1); return bundle; }
    public static java.lang.String concat(java.lang.String p0, int p1) { return p0 + p1; }
    public static java.lang.String joinIndex(java.lang.String p0, int p1) { return p0 + p1; }
    public static Object formatBounds(int p0, int p1, java.lang.String p2, java.lang.String p3, java.lang.String p4) { return p2 + p0 + p3 + p1 + p4; }
}
