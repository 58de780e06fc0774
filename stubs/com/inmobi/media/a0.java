package com.inmobi.media;

/* Stand-in for the InMobi SDK internal a0: only the members the merged classes call; does nothing. */
public class a0 {
    public static void a(a0 p0, android.app.Activity p1, long p2, boolean p3, oa p4) {  }
    public static void a(a0 p0, android.view.View p1, long p2, boolean p3, oa p4) {  }
}
