package com.inmobi.media;

/* Stand-in for the InMobi SDK internal B6: only the members the merged classes call; does nothing. */
public class B6 extends android.view.View {
    public B6(android.content.Context p0) { super(p0); }
    public static void a(B6 p0, android.media.MediaPlayer p1, int p2, int p3) {  }
}
