package com.inmobi.media;

/* Stand-in for the InMobi SDK internal C0: only the members the merged classes call; does nothing. */
public class C0 {
    public static void a(E0 p0, java.lang.ref.WeakReference p1) {  }
    public static void b(E0 p0, java.lang.ref.WeakReference p1) {  }
}
