package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a Unity Ads SCAR banner internal that R8 merged into the app package: the banner's container and AdMob view. */
public class BannerViewLoader {
    public android.view.ViewGroup container;
    public com.google.android.gms.ads.AdView adView;
}
