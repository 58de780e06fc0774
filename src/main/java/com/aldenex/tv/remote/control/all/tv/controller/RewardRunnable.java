/*
 * Packs an AppLovin reward listener, the ad and a parameter map into a Runnable. When run() is
 * called, the kind chosen at construction picks which static com.applovin.impl.l2 method gets all
 * three.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class RewardRunnable implements Runnable {
    /**
     * Kind 0 maps to O and kind 1 to F. Every other value, including negative ones, goes to z.
     * Each method gets the listener, ad and map in that order.
     */
    public final int kind;
    public final AppLovinAd ad;
    public final AppLovinAdRewardListener rewardListener;
    public final Map params;

    public RewardRunnable(AppLovinAdRewardListener appLovinAdRewardListener, AppLovinAd appLovinAd, Map map, int i) {
        this.kind = i;
        this.rewardListener = appLovinAdRewardListener;
        this.ad = appLovinAd;
        this.params = map;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.l2.O(this.rewardListener, this.ad, this.params);
                return;
            case 1:
                com.applovin.impl.l2.F(this.rewardListener, this.ad, this.params);
                return;
            default:
                com.applovin.impl.l2.z(this.rewardListener, this.ad, this.params);
                return;
        }
    }
}
