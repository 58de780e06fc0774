package com.applovin.impl;

/* Stand-in for the com.applovin.impl SDK: only the members the app calls; no network, no real SDK. */
public class j2 {
}
