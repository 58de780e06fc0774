package com.applovin.impl;

/* Stand-in for the AppLovin SDK internal n: only the members the merged classes call; does nothing. */
public class n {
    public static void a(n p0, android.view.View p1) {  }
    public static void b(n p0, android.view.View p1) {  }
}
