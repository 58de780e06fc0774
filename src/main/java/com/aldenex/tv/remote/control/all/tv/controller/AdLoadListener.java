package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.gms.ads.LoadAdError;

/**
 * Listener registered for one placement; it receives the SDK events of that placement's ad. Every
 * method has an empty default.
 */
public interface AdLoadListener {
    default void onAdLoaded() {
    }

    default void onAdLoaded(AdEvent event) {
    }

    default void onAdFailedToLoad(LoadAdError error) {
    }

    default void onAdFailedToLoad(LoadError error) {
    }

    default void onAdOpened() {
    }

    default void onAdClicked() {
    }

    default void onAdImpression() {
    }

    default void onAdClosed() {
    }
}
