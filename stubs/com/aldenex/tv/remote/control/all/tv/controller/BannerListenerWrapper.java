package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a Unity Ads SCAR banner internal that R8 merged into the app package (AdListenerAdapter2's non-zero kind, which
   nothing creates): the banner view loader and the listener the AdMob events go to. */
public class BannerListenerWrapper {
    public BannerViewLoader loader;
    public AdCallback2 listener;
}
