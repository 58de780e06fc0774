/*
 * Static helpers that ask a Facebook Audience Network InterstitialAdApi for its load and show
 * config builders and return them unchanged.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.InterstitialAdApi;

public abstract class InterstitialAdConfigs {
    public static final Ad.LoadConfigBuilder buildLoadConfig(InterstitialAdApi interstitialAdApi) {
        return interstitialAdApi.buildLoadAdConfig();
    }

    public static final FullScreenAd.ShowConfigBuilder buildShowConfig(InterstitialAdApi interstitialAdApi) {
        return interstitialAdApi.buildShowAdConfig();
    }
}
