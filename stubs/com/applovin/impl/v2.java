package com.applovin.impl;

/* Stand-in for the AppLovin SDK internal v2: only the members the merged classes call; does nothing. */
public class v2 {
}
