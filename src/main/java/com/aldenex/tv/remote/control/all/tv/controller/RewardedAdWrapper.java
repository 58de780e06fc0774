/*
 * Holds a loaded Google Mobile Ads rewarded ad in one final field.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * A loaded rewarded ad.
 */
public final class RewardedAdWrapper {
    public final RewardedAd ad;

    public RewardedAdWrapper(RewardedAd ad) {
        this.ad = ad;
    }
}
