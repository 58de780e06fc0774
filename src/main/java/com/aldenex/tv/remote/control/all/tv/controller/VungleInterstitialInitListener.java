/*
 * Bridges Vungle SDK initialization to an interstitial load for a mediation adapter. An init
 * failure is reported to the MediationInterstitialListener, while success builds a
 * VungleInterstitialAd from the stored context, placement ID and request config and starts loading
 * it.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;

import com.google.ads.mediation.vungle.VungleInitializer;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.vungle.mediation.VungleInterstitialAdapter;

public final class VungleInterstitialInitListener implements VungleInitializer.VungleInitializationListener {

    public final Context context;
    public final VungleInterstitialAdapter adapter;
    public final String placementId;
    public final MediationInterstitialListener listener;
    public final AdRequestConfig requestParams;

    public VungleInterstitialInitListener(VungleInterstitialAdapter vungleInterstitialAdapter, Context context, String placementId, AdRequestConfig config, MediationInterstitialListener mediationInterstitialListener) {
        this.adapter = vungleInterstitialAdapter;
        this.context = context;
        this.placementId = placementId;
        this.requestParams = config;
        this.listener = mediationInterstitialListener;
    }

    @Override
    public final void onInitializeError(AdError adError) {
        // The mediation listener receives the adapter together with the error, and no ad is built
        // or loaded.
        this.listener.onAdFailedToLoad(this.adapter, adError);
        adError.toString();
    }

    @Override
    public final void onInitializeSuccess() {
        // The new ad is passed to VungleInterstitialAdapter.n before VungleInterstitialAdapter.i
        // is read, and the object i returns gets a TypeDispatcher listener built with code 23
        // before load(null) is called.
        VungleInterstitialAdapter.n(this.adapter, new VungleInterstitialAd(this.context, this.placementId, this.requestParams));
        VungleInterstitialAdapter.i(this.adapter).setAdListener(new TypeDispatcher(this.adapter, 23));
        VungleInterstitialAdapter.i(this.adapter).load(null);
    }
}
