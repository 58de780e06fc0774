package com.applovin.impl;

/* Stand-in for the AppLovin SDK internal j: only the members the merged classes call; does nothing. */
public class j {
}
