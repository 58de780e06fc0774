package com.applovin.impl;

/* Stand-in for the AppLovin SDK internal e0: only the members the merged classes call; does nothing. */
public class e0 {
    public interface c { void a(android.view.View p0); }
}
