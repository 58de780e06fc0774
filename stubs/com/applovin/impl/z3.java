package com.applovin.impl;

/* Stand-in for the AppLovin SDK internal z3: only the members the merged classes call; does nothing. */
public class z3 {
    public static void a(z3 p0) {  }
    public static void b(z3 p0) {  }
}
