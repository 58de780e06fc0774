/*
 * Ad lifecycle callbacks added to AdEventListener2: load success or failure, click, close,
 * impression, show and state change.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface AdEventListener extends AdEventListener2 {
    void onAdLoaded2(TypeTaggedHelper appOpenAd);

    void onAdFailedToLoad2(AdEvent loadAdError);

    void onAdClicked();

    void onAdClosed();

    void onAdImpression();

    void onAdShowed();

    void onAdStateChanged(boolean empty);
}
