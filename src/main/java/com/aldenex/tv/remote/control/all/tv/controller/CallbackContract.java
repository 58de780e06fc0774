/*
 * Every ad event has an empty default body, so a listener overrides only the events it handles;
 * load failures and play failures come through separate methods, each carrying the exception.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Events of a mediated full-screen ad (the Vungle ad listener).
 */
public interface CallbackContract {
    default void onAdLoaded(AdObject ad) {
    }

    default void onAdFailedToLoad(AdObject ad, AdException exception) {
    }

    default void onAdStart(AdObject ad) {
    }

    default void onAdImpression(AdObject ad) {
    }

    default void onAdClicked(AdObject ad) {
    }

    default void onAdLeftApplication(AdObject ad) {
    }

    default void onAdFailedToPlay(AdObject ad, AdException exception) {
    }

    default void onAdEnd(AdObject ad) {
    }
}
