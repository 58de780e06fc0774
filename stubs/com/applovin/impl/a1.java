package com.applovin.impl;

/* Stand-in for the AppLovin SDK internal a1: only the members the merged classes call; does nothing. */
public class a1 {
    public static void j(a1 p0, android.view.View p1, android.widget.FrameLayout p2) {  }
}
