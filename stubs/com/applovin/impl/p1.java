package com.applovin.impl;

/* Stand-in for the AppLovin SDK internal p1: only the members the merged classes call; does nothing. */
public class p1 {
    public static void g(p1 p0, android.view.View p1) {  }
}
