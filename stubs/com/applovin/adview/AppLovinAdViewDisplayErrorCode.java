package com.applovin.adview;

/* Stand-in for the com.applovin.adview SDK: only the members the app calls; no network, no real SDK. */
public class AppLovinAdViewDisplayErrorCode {
}
