package com.applovin.impl;

/* Stand-in for the AppLovin SDK internal h: only the members the merged classes call; does nothing. */
public class h {
    public static void b(j2 p0, j p1, k p2, com.applovin.impl.sdk.j p3, com.applovin.mediation.MaxDebuggerAdUnitDetailActivity p4) {  }
    public static void c(h p0, com.applovin.impl.sdk.j p1, j p2, k p3, d2 p4, j2 p5) {  }
}
