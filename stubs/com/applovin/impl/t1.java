package com.applovin.impl;

/* Stand-in for the AppLovin SDK internal t1: only the members the merged classes call; does nothing. */
public class t1 {
    public static void C(t1 p0) {  }
    public static void G(t1 p0) {  }
    public static void I(t1 p0) {  }
    public static void H(t1 p0) {  }
    public static void B(t1 p0) {  }
    public static void z(t1 p0) {  }
    public static void A(t1 p0) {  }
}
