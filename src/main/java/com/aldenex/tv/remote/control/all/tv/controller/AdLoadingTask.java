/*
 * Decides, when asked for an ad adapter, whether a banner already loaded for the request's
 * placement and unit id can be used, and otherwise hands adapter creation to the listener
 * registered for that placement. The event, click, callback and destroy hooks do nothing.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.text.TextUtils;

import com.google.android.gms.ads.BaseAdView;

import java.util.List;

public final class AdLoadingTask implements AdListener {
    public final BannerAdManager adHolder;
    public final AdRequest adRequest;
    public final String adUnitId;

    /**
     * The listener argument is not stored; createAdapter looks the placement's listener up from
     * the manager each time instead.
     */
    public AdLoadingTask(BannerAdManager constant, AdEventListener3 listener, AdRequest adRequest, String adUnitId) {
        this.adHolder = constant;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdEvent(AdEvent adEvent) {
        BannerAdEvent event = (BannerAdEvent) adEvent;
    }

    @Override
    public final AdAdapter createAdapter(List list) {
        AdRequest request = this.adRequest;
        AdPlacement placement = (AdPlacement) request.placement;
        String unitId = this.adUnitId;
        BannerAdManager provider = this.adHolder;
        AdLoadedEvent loadedEvent = (AdLoadedEvent) provider.findLoadedAd(placement, unitId);
        BaseAdView adView;
        if (loadedEvent != null) {
            adView = loadedEvent.adView;
        } else {
            adView = null;
        }
        // The loaded view counts as ready only if it has an ad size and a non-empty unit id, and
        // the manager does not suppress this request.
        boolean adReady = adView != null && adView.getAdSize() != null && !TextUtils.isEmpty(adView.getAdUnitId())
                && !provider.isSuppressed(request);
        BannerAdManager.getAdConfig().getClass();
        AdapterSource source = (AdEventListener3) provider.findListener(provider.placementKey((AdPlacement) request.placement));
        // The call is delegated, and the manager's state set to 7, when a listener exists and
        // either the state is not 3 or the loaded ad is not ready. For example, state 3 with a
        // ready ad returns null.
        if (source != null && (provider.adState != 3 || !adReady)) {
            provider.adState = 7;
            return source.createAdapter(list);
        }
        return null;
    }

    @Override
    public final void onCallback(TypeTaggedHelper registration) {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onDestroy() {
    }
}
