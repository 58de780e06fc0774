package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.gms.ads.AdListener;

/**
 * Connects a mediation banner loader to the AdMob AdView: adListener is set on the AdView and
 * forwards its events to listener (see AdListenerAdapter2).
 */
public final class AdListenerWrapper extends DataHolder {
    public final BannerAdLoader loader;
    public final AdCallback2 listener;
    public AdListener adListener;

    public AdListenerWrapper(BannerAdLoader loader, AdCallback2 listener) {
        this.loader = loader;
        this.listener = listener;
        this.adListener = new AdListenerAdapter2(this, 0);
    }
}
