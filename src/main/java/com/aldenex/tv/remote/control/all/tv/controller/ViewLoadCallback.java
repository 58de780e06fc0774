/*
 * Wraps a freshly loaded native ad in an entry, caches it under the slot's placement, marks that
 * state, sets an expiry and marks the entry loaded. Only then does it notify the waiting callback
 * and, last, the host.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Receives the native ad of a preload started by AdManagerFallback.loadAd and caches it for the
 * slot's placement.
 */
public final class ViewLoadCallback implements NativeAd.OnNativeAdLoadedListener {
    public final AdManagerFallback host;
    public final AdSlotFallback slot;
    public final LoadCallback callback;

    public ViewLoadCallback(AdManagerFallback host, AdSlotFallback slot, LoadCallback callback) {
        this.host = host;
        this.slot = slot;
        this.callback = callback;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdEntry entry = new AdEntry(nativeAd);
        // The entry is cached and its state set before callback.notifyLoaded runs, so the callback
        // can already find the ad in the host.
        host.putLoadedAd(slot.placement, "", entry);
        host.setState(slot.placement, "", 1);
        slot.placement.setExpiry(3000000L);
        entry.markLoaded();
        callback.notifyLoaded(entry);
        // The host is told that the load finished only after the callback has received the entry.
        host.onLoadFinished(slot.placement);
    }
}
