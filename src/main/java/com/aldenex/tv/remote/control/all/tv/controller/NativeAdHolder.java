package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * The NativeAdView a native ad is bound to, with the ad and entry bound and the container of its
 * media view.
 */
public final class NativeAdHolder {
    public NativeAdView view;
    public ViewGroup mediaContainer;
    public AdEntry entry;
    public NativeAd nativeAd;
    public boolean bound;

    public NativeAdHolder(Context context) {
        this.view = new NativeAdView(context);
    }
}
