package com.google.ads.mediation.unity;

/* Stand-in for the AdMob-Unity-adapter SDK internal UnityReward: only the members the merged classes call; does nothing. */
public class UnityReward implements com.google.android.gms.ads.rewarded.RewardItem {
    @Override
    public int getAmount() {
        return 1;
    }

    @Override
    public String getType() {
        return "";
    }
}
