package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class ReflectionUtils {
    public static com.aldenex.tv.remote.control.all.tv.controller.RecordSupport recordSupport;
    public static Object describe(java.lang.reflect.Constructor p0) { return null; }
}
