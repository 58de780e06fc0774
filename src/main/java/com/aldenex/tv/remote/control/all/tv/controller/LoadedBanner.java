package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.gms.ads.AdView;

/** A banner ad that has loaded, handed to the banner's listener (DispatchTask kind 2) before it is attached. */
public final class LoadedBanner {
    public final AdView adView;

    public LoadedBanner(AdView adView) {
        this.adView = adView;
    }
}
