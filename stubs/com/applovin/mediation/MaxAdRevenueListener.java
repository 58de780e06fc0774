package com.applovin.mediation;

/* Stand-in for the AppLovin MAX SDK: the ad-revenue listener type the app's merged classes cast to; no real SDK. */
public interface MaxAdRevenueListener {
}
