package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.WeakReference;

/**
 * SDK listener of a banner load for one container (BannerAdManager). A loaded banner is marked
 * loaded (1), handed to the screen's listener and attached to the container, and its refresh is
 * scheduled; a failure marks the placement failed (2) and tells the listener. It also waits as the
 * placement's load listener when a load was already running.
 */
public final class ShowAdListener extends AdListener implements AdLoadListener {
    public final BannerAdManager host;
    public final BannerRequest request;
    public final AdEventListener3 listener;
    public final WeakReference contextRef;

    public ShowAdListener(BannerAdManager host, BannerRequest request, AdEventListener3 listener, WeakReference contextRef) {
        this.host = host;
        this.request = request;
        this.listener = listener;
        this.contextRef = contextRef;
    }

    @Override
    public void onAdLoaded() {
        AdPlacement placement = (AdPlacement) request.placement;
        String key = request.key();
        host.setLoadState(placement, key, 1);
        placement.setExpiry(3000000L);
        host.adState = 3;
        AdLoadedEvent event = (AdLoadedEvent) host.getLoadedAd(placement, key);
        if (listener != null) {
            listener.onLoaded(event);
        }
        host.onLoadFinished(placement);
        ViewGroup container = request.getContainer();
        Context context = (Context) contextRef.get();
        if (event != null && container != null && context != null && !host.isShowBlocked(key)) {
            host.attachAdView(container, event.adView);
            host.cancelRefresh(key);
            host.scheduleRefresh(context, request, listener);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdPlacement placement = (AdPlacement) request.placement;
        host.setLoadState(placement, request.key(), 2);
        host.onLoadFinished(placement);
        if (listener != null) {
            listener.onFailed(null);
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }
}
