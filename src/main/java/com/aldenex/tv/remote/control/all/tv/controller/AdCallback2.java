package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Callback of a mediation banner: load result and the banner's events.
 */
public interface AdCallback2 {
    default void onAdLoaded() {
    }

    default void onAdFailedToLoad(int code, String message) {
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
