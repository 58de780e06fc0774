package com.inmobi.media;

/* Stand-in for the InMobi SDK internal C9: only the members the merged classes call; does nothing. */
public class C9 {
    public static void a(com.aldenex.tv.remote.control.all.tv.controller.ScreenshotCallback p0, C9 p1, int p2) {  }
}
