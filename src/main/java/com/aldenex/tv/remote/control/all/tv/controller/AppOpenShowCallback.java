/*
 * Passes the Google Mobile Ads full-screen events of one shown app-open ad back to
 * AppOpenAdManager. Showing raises the shared BaseAdController.adShowing flag. Dismissal and show
 * failure both run finish, which clears that flag and the manager's pending show, and drops and
 * resets the ad unit's load state. It then asks for a fresh load and reports to the caller whether
 * the ad was shown.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.lang.ref.WeakReference;

/**
 * Full-screen events of a shown app-open ad. When it is dismissed or fails to show, the ad is
 * used up: it is dropped, the next one is requested and the caller's callback completes.
 */
public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final WeakReference activityRef;
    public final ShowRequest request;
    public final ShowCallback callback;
    public final LoadedAppOpenAd loadedAd;

    public AppOpenShowCallback(AppOpenAdManager manager, WeakReference activityRef, ShowRequest request, ShowCallback callback, LoadedAppOpenAd loadedAd) {
        this.manager = manager;
        this.activityRef = activityRef;
        this.request = request;
        this.callback = callback;
        this.loadedAd = loadedAd;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        BaseAdController.adShowing = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        finish(true);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        finish(false);
    }

    private void finish(boolean shown) {
        BaseAdController.adShowing = false;
        manager.showPending = false;
        AdUnit adUnit = (AdUnit) request.adUnit;
        manager.clearLoadedAd(adUnit);
        manager.resetLoadState(adUnit);
        // A reload needs a context, which comes from the manager's remembered activity; if that
        // activity is gone, no new load is requested here.
        if (manager.activityRef != null && manager.activityRef.get() != null) {
            manager.requestLoad(((android.app.Activity) manager.activityRef.get()).getApplicationContext(), adUnit, null);
        }
        // Runs last, so the caller is told only after the manager's state for this unit has
        // already been cleared.
        callback.onComplete(shown);
    }
}
