package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Told when a rewarded ad is ready.
 */
public interface AdResultCallback {
    void onReady(RewardedAdWrapper ad);
}
