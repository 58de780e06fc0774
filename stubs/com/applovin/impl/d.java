package com.applovin.impl;

/* Stand-in for the AppLovin SDK internal d: only the members the merged classes call; does nothing. */
public class d {
    public interface b { void a(android.app.Activity p0); }
}
