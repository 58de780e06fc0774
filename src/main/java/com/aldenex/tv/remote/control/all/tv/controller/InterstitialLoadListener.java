/*
 * Google Mobile Ads interstitial load callback shared by two holder types, picked by mode: 0
 * treats owner as a ScarInterstitialAdHolder, any other value as an InterstitialAdHolder. On load
 * it notifies the holder's scarHandler, attaches the holder's show listener to the ad, stores the
 * ad in the holder's wrapper and then tells the optional load listener. On failure it passes the
 * error code and the error's text to scarHandler. Both branches run the same steps on their own
 * holder type.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {
    public final int mode;
    public final Object owner;

    /**
     * owner must be the holder type that matches mode, or the first callback fails with
     * ClassCastException.
     */
    public InterstitialLoadListener(Object owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        switch (mode) {
            case 0:
                InterstitialAd interstitialAd2 = (InterstitialAd) interstitialAd;
                super.onAdLoaded(interstitialAd2);
                ScarInterstitialAdHolder adHolder = (ScarInterstitialAdHolder) owner;
                adHolder.scarHandler.onAdLoaded();
                // The full-screen callback is set before the ad is stored and the load listener
                // runs, so a show started from that listener already reports to showListener.
                interstitialAd2.setFullScreenContentCallback(adHolder.showListener);
                adHolder.adWrapper.ad = interstitialAd2;
                AdLoadListener loadListener = adHolder.loadListener;
                if (loadListener != null) {
                    loadListener.onAdLoaded();
                }
                return;

            default:
                InterstitialAd interstitialAd3 = (InterstitialAd) interstitialAd;
                super.onAdLoaded(interstitialAd3);
                InterstitialAdHolder adHolder2 = (InterstitialAdHolder) owner;
                adHolder2.scarHandler.onAdLoaded();
                interstitialAd3.setFullScreenContentCallback(adHolder2.showListener);
                adHolder2.adWrapper.ad = interstitialAd3;
                AdLoadListener loadListener2 = adHolder2.loadListener;
                if (loadListener2 != null) {
                    loadListener2.onAdLoaded();
                }
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (mode) {
            case 0:
                LoadAdError error2 = adError;
                super.onAdFailedToLoad(error2);
                ((ScarInterstitialAdHolder) owner).scarHandler.onAdFailedToLoad(error2.getCode(), error2.toString());
                return;

            default:
                LoadAdError error3 = adError;
                super.onAdFailedToLoad(error3);
                ((InterstitialAdHolder) owner).scarHandler.onAdFailedToLoad(error3.getCode(), error3.toString());
                return;

        }
    }
}
