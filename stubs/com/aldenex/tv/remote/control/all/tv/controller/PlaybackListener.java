package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a Vungle SDK internal that R8 merged into the app package: only the members the app code calls; no ads are shown. */
public interface PlaybackListener {
    void onAdStart(String placementId);

    void onAdImpression(String placementId);

    void onAdEnd(String placementId);

    void onAdClick(String placementId);

    void onAdRewarded(String placementId);

    void onAdLeftApplication(String placementId);

    void onFailure(AdFailure error);
}
