/*
 * Relays Unity Ads show events for one rewarded ad to the mediation callback stored on that ad.
 * Click, start, completion and failure each become the matching callback calls. Every handler
 * first checks that this callback is set and does nothing while it is null, so events arriving
 * before it is attached are dropped.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.ads.mediation.unity.UnityAdsAdapterUtils;
import com.google.ads.mediation.unity.UnityReward;
import com.google.ads.mediation.unity.UnityRewardedAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityRewardedShowListener implements IUnityAdsShowListener {
    public final UnityRewardedAd rewardedAd;

    public UnityRewardedShowListener(UnityRewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
        MediationAdCallback mediationAdCallback = this.rewardedAd.e;
        if (mediationAdCallback != null) {
            mediationAdCallback.reportAdClicked();
        }
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        UnityRewardedAd unityRewardedAd = this.rewardedAd;
        MediationRewardedAdCallback rewardedCallback = unityRewardedAd.e;
        if (rewardedCallback == null) {
            return;
        }
        // The reward is granted only for COMPLETED. Any other completion state still closes the
        // ad, but without onVideoComplete or onUserEarnedReward.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            rewardedCallback.onVideoComplete();
            unityRewardedAd.e.onUserEarnedReward(new UnityReward());
        }
        unityRewardedAd.e.onAdClosed();
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        UnityRewardedAd unityRewardedAd = this.rewardedAd;
        if (unityRewardedAd.e != null) {
            // The AdError returned for the Unity error and message goes to onAdFailedToShow, and
            // no close callback follows on this path.
            AdError d = UnityAdsAdapterUtils.d(error, message);
            unityRewardedAd.e.onAdFailedToShow(d);
        }
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
        UnityRewardedAd unityRewardedAd = this.rewardedAd;
        MediationAdCallback mediationAdCallback = unityRewardedAd.e;
        if (mediationAdCallback == null) {
            return;
        }
        // On start the calls go in this order: opened, impression, then video start.
        mediationAdCallback.onAdOpened();
        unityRewardedAd.e.reportAdImpression();
        unityRewardedAd.e.onVideoStart();
    }
}
