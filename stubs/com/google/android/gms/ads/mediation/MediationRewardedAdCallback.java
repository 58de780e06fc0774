package com.google.android.gms.ads.mediation;

/* Stand-in for the Google Mobile Ads SDK internal MediationRewardedAdCallback: only the members the merged classes call; does nothing. */
public class MediationRewardedAdCallback extends MediationAdCallback {
    public void onVideoComplete() {  }
    public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem p0) {  }
    public void onAdFailedToShow(com.google.android.gms.ads.AdError p0) {  }
    public void onVideoStart() {  }
}
