package com.inmobi.media;

/* Stand-in for the InMobi SDK internal Y9: only the members the merged classes call; does nothing. */
public class Y9 {
    public static void a(com.aldenex.tv.remote.control.all.tv.controller.ValueTransform p0, Y9 p1) {  }
    public static void b(com.aldenex.tv.remote.control.all.tv.controller.ValueTransform p0, Y9 p1) {  }
}
