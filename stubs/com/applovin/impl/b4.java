package com.applovin.impl;

/* Stand-in for the AppLovin SDK internal b4: only the members the merged classes call; does nothing. */
public class b4 {
    public static void i(b4 p0) {  }
    public static void j(b4 p0) {  }
    public static void k(b4 p0) {  }
    public static void l(b4 p0) {  }
    public static void n(b4 p0) {  }
    public static void o(b4 p0) {  }
    public static void p(b4 p0) {  }
    public static void q(b4 p0) {  }
    public static void s(b4 p0) {  }
    public static void t(b4 p0) {  }
    public static void u(b4 p0) {  }
}
