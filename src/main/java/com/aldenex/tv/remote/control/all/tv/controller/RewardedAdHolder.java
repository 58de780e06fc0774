package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A shown rewarded ad with the listener that gets the reward.
 */
public final class RewardedAdHolder {
    public final RewardListener adListener;

    public RewardedAdHolder(RewardListener adListener) {
        this.adListener = adListener;
    }

    /** Told when the user earned the reward. */
    public interface RewardListener {
        void onUserEarnedReward();
    }
}
