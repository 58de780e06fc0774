package com.inmobi.media;

/* Stand-in for the InMobi SDK internal v8: only the members the merged classes call; does nothing. */
public class v8 extends android.view.View {
    public v8(android.content.Context p0) { super(p0); }
    public static void c(v8 p0, android.media.MediaPlayer p1, int p2, int p3) {  }
}
