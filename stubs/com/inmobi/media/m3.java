package com.inmobi.media;

/* Stand-in for the com.inmobi.media SDK: only the members the app calls; no network, no real SDK. */
public class m3 {
    public static void M() {  }
    public static void K() {  }
    public static void O() {  }
    public static void I() {  }
}
