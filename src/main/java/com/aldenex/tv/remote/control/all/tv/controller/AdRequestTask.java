package com.aldenex.tv.remote.control.all.tv.controller;

import android.text.TextUtils;

import com.google.android.gms.ads.BaseAdView;

import java.util.List;

/**
 * House-ad listener of a container waiting for its banner (BannerAdManager): while no banner is
 * ready the house ads use the screen listener's layout adapter.
 */
public final class AdRequestTask implements AdListener {
    public final BannerAdManager host;
    public final AdEventListener3 listener;
    public final BannerRequest request;
    public final String key;

    public AdRequestTask(BannerAdManager host, AdEventListener3 listener, BannerRequest request, String key) {
        this.host = host;
        this.listener = listener;
        this.request = request;
        this.key = key;
    }

    /** Delegates unless a ready banner is already shown (state 3); delegating sets state 7. */
    @Override
    public AdAdapter createAdapter(List ads) {
        AdLoadedEvent loadedEvent = (AdLoadedEvent) host.findLoadedAd((AdPlacement) request.placement, key);
        BaseAdView adView = loadedEvent == null ? null : loadedEvent.adView;
        boolean adReady = adView != null && adView.getAdSize() != null && !TextUtils.isEmpty(adView.getAdUnitId())
                && !host.isAdConsumed(request);
        if (listener != null && (host.adState != 3 || !adReady)) {
            host.adState = 7;
            return listener.createAdapter(ads);
        }
        return null;
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }
}
