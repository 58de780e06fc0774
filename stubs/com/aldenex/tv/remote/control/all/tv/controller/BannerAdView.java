package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Vungle SDK internal BannerAdView: only the members the merged classes call; does nothing. */
public class BannerAdView {
    public boolean isOnImpressionCalled;
    public BannerPresenter presenter;
    public void checkHardwareAcceleration() {  }
    public void logViewInvisibleOnPlay() {  }
}
