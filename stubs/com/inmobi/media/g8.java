package com.inmobi.media;

/* Stand-in for the InMobi SDK internal g8: only the members the merged classes call; does nothing. */
public class g8 {
    public static void z(g8 p0, com.inmobi.ads.AdMetaInfo p1) {  }
    public static void x(g8 p0, com.inmobi.ads.AdMetaInfo p1) {  }
}
