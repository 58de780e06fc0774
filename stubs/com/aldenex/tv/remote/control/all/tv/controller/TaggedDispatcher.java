package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class TaggedDispatcher {
    public static void dispatchSuspend(java.lang.String p0, kotlin.jvm.functions.Function2 p1) {  }
    public static void dispatchTransform(java.lang.String p0, com.aldenex.tv.remote.control.all.tv.controller.ValueTransform p1) {  }
}
