/*
 * Forwards the Google Mobile Ads SDK's failure, click and impression events for one placement to
 * the AdLoadListener that host.findListener returns for that placement, if any; clicks and
 * impressions only reach that listener.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * SDK listener of a native ad preload started by AdManagerFallback.loadAd. A failure marks the
 * placement failed (2) and fails the callback; the ad itself arrives at ViewLoadCallback.
 */
public final class SlotAdListener extends AdListener {
    public final AdManagerFallback host;
    public final LoadCallback callback;
    public final AdSlotFallback slot;
    public final int mode;

    public SlotAdListener(AdManagerFallback host, LoadCallback callback, AdSlotFallback slot, int mode) {
        this.host = host;
        this.callback = callback;
        this.slot = slot;
        this.mode = mode;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failure first marks the placement failed with an empty value, then reports to the
        // callback, then the placement's listener, and only then ends the load through
        // onLoadFinished.
        host.setState(slot.placement, "", 2);
        // A null SDK error reaches the callback as null; any other error is passed on as
        // LoadError(8), not as the SDK's own error code.
        callback.notifyFailure(loadAdError == null ? null : new LoadError(8));
        // The listener is looked up again at each event, so whichever listener is registered for
        // the placement at that moment gets it.
        AdLoadListener listener = host.findListener(slot.placement);
        if (listener != null) {
            listener.onAdFailedToLoad(loadAdError);
        }
        host.onLoadFinished(slot.placement);
    }

    @Override
    public void onAdClicked() {
        AdLoadListener listener = host.findListener(slot.placement);
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdImpression() {
        AdLoadListener listener = host.findListener(slot.placement);
        if (listener != null) {
            listener.onAdImpression();
        }
    }
}
