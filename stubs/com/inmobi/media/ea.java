package com.inmobi.media;

/* Stand-in for the InMobi SDK internal ea: only the members the merged classes call; does nothing. */
public class ea {
    public static void a(ea p0) {  }
    public static void b(ea p0) {  }
}
