package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.gms.ads.AdView;

/**
 * A banner AdView loaded (or loading) for a placement.
 */
public final class AdLoadedEvent implements AdEvent {
    public AdView adView;

    public AdLoadedEvent(AdView adView) {
        this.adView = adView;
    }
}
