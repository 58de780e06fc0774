package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The loader of an ad view's native ad (the SDK's AdLoader behind it).
 */
public final class NativeAdLoader {
    public final com.google.android.gms.ads.AdLoader adLoader;

    public NativeAdLoader(com.google.android.gms.ads.AdLoader adLoader) {
        this.adLoader = adLoader;
    }
}
