/*
 * Wraps one app-open ad from the ads SDK as an AdEvent; the public loaded flag starts false until
 * markLoaded sets it.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * A loaded app-open ad.
 */
public final class LoadedAppOpenAd implements AdEvent {
    public final AppOpenAd ad;
    public boolean loaded;

    public LoadedAppOpenAd(AppOpenAd ad) {
        this.ad = ad;
    }

    @Override
    public void markLoaded() {
        this.loaded = true;
    }
}
