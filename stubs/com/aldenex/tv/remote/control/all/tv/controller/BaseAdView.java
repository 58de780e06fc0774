package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the AdMob SDK internal BaseAdView: only the members the merged classes call; does nothing. */
public abstract class BaseAdView extends android.widget.FrameLayout {
    public BaseAdView(android.content.Context p0) { super(p0); }
    public AdSizeSpec getAdSizeForAdRequest() { return null; }
    public boolean isValidAdSize(AdSizeSpec p0) { return false; }
}
