package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A loaded native ad with what shows it: the holder with its NativeAdView, the AdManager that
 * holds the MediaView (target) and the loader whose delegate is the media content.
 */
public final class AdEntry extends LoadedAdEvent {
    public final NativeAd nativeAd;
    public NativeAdHolder holder;
    public AdManager manager;
    public AdLoader2 loader;

    public AdEntry(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        this.loader = new AdLoader2(nativeAd == null ? null : nativeAd.getMediaContent());
    }
}
