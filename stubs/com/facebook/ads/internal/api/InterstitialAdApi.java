package com.facebook.ads.internal.api;

/* Stand-in for the Facebook Audience Network SDK internal InterstitialAdApi: only the members the merged classes call; does nothing. */
public interface InterstitialAdApi {
    com.facebook.ads.Ad.LoadConfigBuilder buildLoadAdConfig();
    com.facebook.ads.FullScreenAd.ShowConfigBuilder buildShowAdConfig();
}
