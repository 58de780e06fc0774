package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.ref.WeakReference;

/**
 * Receives the native ad loaded for a container (AdManagerFallback) and shows it there. The
 * full-screen managers use the same type for the result of a show: onAdReady before the ad is
 * shown, onComplete when it ends (true) or could not be shown (false), onFailed with the reason.
 */
public class ShowCallback implements NativeAd.OnNativeAdLoadedListener {
    public final AdManagerFallback host;
    public final AdSlotState state;
    public final WeakReference contextRef;
    public final ConfigProvider provider;

    public ShowCallback(AdManagerFallback host, AdSlotState state, WeakReference contextRef, AdSlotState request, ConfigProvider provider) {
        this.host = host;
        this.state = state;
        this.contextRef = contextRef;
        this.provider = provider;
    }

    protected ShowCallback() {
        this(null, null, null, null, null);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (host == null || state == null) {
            return;
        }
        AdPlacement placement = (AdPlacement) state.placement;
        String key = state.key();
        AdEntry entry = new AdEntry(nativeAd);
        host.putLoadedAd(placement, key, entry);
        host.setState(placement, key, 1);
        placement.setExpiry(3000000L);
        entry.markLoaded();
        host.onLoadFinished(placement);
        Context context = (Context) contextRef.get();
        ViewGroup container = state.getView();
        if (context == null || container == null || host.isBusy(key)) {
            return;
        }
        NativeAdHolder holder = new NativeAdHolder(context);
        AdManager adManager = new AdManager(context);
        entry.holder = holder;
        entry.manager = adManager;
        NativeAdManager.INSTANCE.destroyAd(container);
        if (provider != null) {
            provider.onAdReady(entry);
        }
        AdManagerFallback.populateAdView(holder, entry, adManager, provider, container);
        host.attachAdView(holder, container);
    }

    public void onAdReady(LoadedAppOpenAd ad) {
    }

    public void onFailed(TypeTaggedHelper result) {
    }

    public void onComplete(boolean shown) {
    }
}
