/*
 * Receives the Pangle SDK's interstitial load result for the PangleInterstitialAd held by the init
 * listener given at construction. It relays success or an AdError to that renderer's b.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.google.ads.mediation.pangle.PangleConstants;
import com.google.ads.mediation.pangle.renderer.PangleInterstitialAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;

public final class PangleInterstitialLoadListener implements PAGInterstitialAdLoadListener {
    public final PangleInterstitialInitListener adapter;

    public PangleInterstitialLoadListener(PangleInterstitialInitListener initListener) {
        this.adapter = initListener;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        PAGInterstitialAd ad = (PAGInterstitialAd) obj;
        PangleInterstitialInitListener initListener = this.adapter;
        PangleInterstitialAd pangleInterstitialAd = initListener.interstitialAd;
        // onSuccess receives the renderer itself; its return value, cast to
        // MediationInterstitialAdCallback, is stored in the renderer's g, and the loaded
        // PAGInterstitialAd is then stored in h.
        pangleInterstitialAd.g = (MediationInterstitialAdCallback) pangleInterstitialAd.b.onSuccess(pangleInterstitialAd);
        initListener.interstitialAd.h = ad;
    }

    @Override
    public final void onError(int i, String str) {
        // createSdkError turns the Pangle error code and message into an AdError, which is then
        // passed to b.onFailure.
        AdError createSdkError = PangleConstants.createSdkError(i, str);
        createSdkError.toString();
        this.adapter.interstitialAd.b.onFailure(createSdkError);
    }
}
