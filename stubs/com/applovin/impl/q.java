package com.applovin.impl;

/* Stand-in for the AppLovin SDK internal q: only the members the merged classes call; does nothing. */
public class q {
}
