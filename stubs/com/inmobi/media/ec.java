package com.inmobi.media;

/* Stand-in for the InMobi SDK internal ec: only the members the merged classes call; does nothing. */
public class ec {
    public static void a(ec p0, byte p1) {  }
}
