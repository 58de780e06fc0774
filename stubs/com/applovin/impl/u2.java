package com.applovin.impl;

/* Stand-in for the AppLovin SDK internal u2: only the members the merged classes call; does nothing. */
public class u2 {
    public static Object y(u2 p0, com.applovin.impl.y4 p1) { return null; }
}
