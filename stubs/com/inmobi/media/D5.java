package com.inmobi.media;

/* Stand-in for the InMobi SDK internal D5: only the members the merged classes call; does nothing. */
public class D5 {
    public static void a(D5 p0, boolean p1, String p2) {  }
    public static void b(D5 p0, boolean p1, String p2) {  }
}
