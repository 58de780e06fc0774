/*
 * Unity Ads initialization listener for an interstitial adapter. On success it builds a status
 * message from the game ID and the adapter's placement ID. On failure it turns the Unity error
 * into an AdError with a descriptive message and passes it to the adapter's interstitial listener
 * as a load failure.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.ads.mediation.unity.UnityAdapter;
import com.google.ads.mediation.unity.UnityAdsAdapterUtils;
import com.google.android.gms.ads.AdError;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitListener implements IUnityAdsInitializationListener {

    public final UnityAdapter adapter;
    public final String gameId;

    public UnityInitListener(UnityAdapter unityAdapter, String str) {
        this.adapter = unityAdapter;
        this.gameId = str;
    }

    @Override
    public final void onInitializationComplete() {
        UnityAdapter unityAdapter = this.adapter;
        String str = unityAdapter.placementId;
        String str2 = this.gameId;
        new StringBuilder("Unity Ads is initialized for game ID '").append(str2).append("' and can now load interstitial ad with placement ID: ").append(str);
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String str) {
        String str2 = this.gameId;
        AdError adError = UnityAdsAdapterUtils.b(unityAdsInitializationError, "Unity Ads initialization failed for game ID '" + str2 + "' with error message: " + str);
        adError.toString();
        UnityAdapter unityAdapter = this.adapter;
        // Without an interstitial listener, the failure is reported nowhere.
        if (unityAdapter.mediationInterstitialListener != null) {
            unityAdapter.mediationInterstitialListener.onAdFailedToLoad(unityAdapter, adError);
        }
    }
}
