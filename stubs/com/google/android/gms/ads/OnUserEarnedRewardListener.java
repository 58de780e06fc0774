package com.google.android.gms.ads;

/* Stand-in for the com.google.android.gms.ads SDK: only the members the app calls; no network, no real SDK. */
public interface OnUserEarnedRewardListener {
    default void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem p0) {  }
}
