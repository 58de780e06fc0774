package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Vungle SDK internal VungleInterstitialAd: only the members the merged classes call; does nothing. */
public class VungleInterstitialAd {
    public VungleInterstitialAd(android.content.Context p0, String p1, AdRequestConfig p2) {  }
    public void setAdListener(Object p0) {  }
    public void load(String p0) {  }
}
