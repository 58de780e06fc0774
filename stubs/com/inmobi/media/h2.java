package com.inmobi.media;

/* Stand-in for the com.inmobi.media SDK: only the members the app calls; no network, no real SDK. */
public class h2 {
    public static void a() {  }
    public static void c(java.lang.String p0, boolean p1, Object p2) {  }
    public static void a(String p0, java.util.Map p1, boolean p2, N4 p3, L1 p4) {  }
    public static void a(String p0, boolean p1, N4 p2, L1 p3) {  }
    public static void b(String p0, boolean p1, N4 p2, L1 p3) {  }
}
