package com.google.android.gms.ads.rewarded;

/* Stand-in for the com.google.android.gms.ads.rewarded SDK: only the members the app calls; no network, no real SDK. */
public interface RewardItem {
    int getAmount();

    java.lang.String getType();
}
