package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public interface AdPlaybackListener {
    default void onAdClicked(com.aldenex.tv.remote.control.all.tv.controller.AdInstance p0) {  }
    default void onAdEnd(com.aldenex.tv.remote.control.all.tv.controller.AdInstance p0) {  }
    default void onAdImpression(com.aldenex.tv.remote.control.all.tv.controller.AdInstance p0) {  }
    default void onAdLeftApplication(com.aldenex.tv.remote.control.all.tv.controller.AdInstance p0) {  }
    default void onAdLoaded(com.aldenex.tv.remote.control.all.tv.controller.AdInstance p0) {  }
    default void onAdStart(com.aldenex.tv.remote.control.all.tv.controller.AdInstance p0) {  }
    default void onAdFailedToLoad(com.aldenex.tv.remote.control.all.tv.controller.AdInstance p0, com.aldenex.tv.remote.control.all.tv.controller.AdException p1) {  }
    default void onAdFailedToPlay(com.aldenex.tv.remote.control.all.tv.controller.AdInstance p0, com.aldenex.tv.remote.control.all.tv.controller.AdException p1) {  }
}
