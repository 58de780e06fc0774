package com.inmobi.media;

/* Stand-in for the InMobi SDK internal n0: only the members the merged classes call; does nothing. */
public class n0 {
    public static void a(o0 p0, byte p1) {  }
}
