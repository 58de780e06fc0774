package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Adds no members to AdEventListener.
 */
public interface ReactiveMarker extends AdEventListener, AdEventListener2 {
    /**
     * The interstitial shown before an action has ended (true) or none could be shown (false).
     * The ad controllers call this; a class whose follow-up action is its onAdStateChanged
     * (AdEventListener's state method) gets it through this default.
     */
    default void onResult(boolean shown) {
        onAdStateChanged(shown);
    }

    // The screens hand a ReactiveMarker to TypeDispatcher.launchAd, which takes an
    // AdEventListener2 and ends with onAdStateChanged(false); the AdEventListener events get empty
    // defaults here so both parents agree.
    @Override
    default void onAdLoaded2(TypeTaggedHelper result) {
    }

    @Override
    default void onAdFailedToLoad2(AdEvent event) {
    }

    @Override
    default void onAdClicked() {
    }

    @Override
    default void onAdClosed() {
    }

    @Override
    default void onAdImpression() {
    }

    @Override
    default void onAdShowed() {
    }

    /** The interstitial is gone (or never came): the waiting action runs. */
    @Override
    default void onAdStateChanged(boolean showing) {
        if (!showing) {
            onResult(false);
        }
    }
}
