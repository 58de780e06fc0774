package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public interface AdLoaderListener {
    default void onAdFailedToLoad2(com.aldenex.tv.remote.control.all.tv.controller.ErrorCode p0) {  }
    default void onAdLoaded2(com.aldenex.tv.remote.control.all.tv.controller.LoadedAd p0) {  }
    default void onAdClicked() {  }
    default void onAdClosed() {  }
    default void onAdImpression() {  }
    default void onAdShowed() {  }
}
