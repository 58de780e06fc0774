package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.lang.ref.WeakReference;

/**
 * Full-screen events of a shown rewarded ad: the listener learns when it shows, fails and is
 * closed; a closed or failed ad is used up and the next one is loaded.
 */
public final class RewardedContentCallback extends FullScreenContentCallback {
    public final AdManager2 manager;
    public final NoOpSubclass request;
    public final WeakReference activityRef;
    public final AdCallback3 listener;
    public final RewardedAd ad;

    public RewardedContentCallback(AdManager2 manager, NoOpSubclass request, WeakReference activityRef, AdCallback3 listener, RewardedAd ad) {
        this.manager = manager;
        this.request = request;
        this.activityRef = activityRef;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        BaseAdController.adShowing = true;
        // The listener is kept by placement while the ad is on screen: the reward (MultiRoleHolder)
        // looks it up there.
        synchronized (manager.listenerMap) {
            manager.listenerMap.put(request.placement, listener);
        }
        listener.setShowing(true);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        BaseAdController.adShowing = false;
        manager.consume((AdPlacement) request.placement);
        listener.onShowFailed(null);
        listener.setShowing(false);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        BaseAdController.adShowing = false;
        manager.consume((AdPlacement) request.placement);
        listener.setShowing(false);
        synchronized (manager.listenerMap) {
            manager.listenerMap.remove(request.placement);
        }
    }
}
