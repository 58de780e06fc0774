package com.applovin.impl;

/* Stand-in for the AppLovin SDK internal m: only the members the merged classes call; does nothing. */
public class m {
    public static void b(j p0, com.applovin.impl.sdk.j p1, com.applovin.mediation.MaxDebuggerAdUnitDetailActivity p2) {  }
    public static void c(j p0, com.applovin.impl.sdk.j p1, com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity p2) {  }
}
