package com.applovin.sdk;

/* Stand-in for the com.applovin.sdk SDK: only the members the app calls; no network, no real SDK. */
public class AppLovinAd {
}
