/*
 * Mutable reward with a type and an amount, exposed through the RewardItem interface; copy() maps
 * it into a LaunchError, with amount becoming responseCode and type becoming debugMessage.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardData implements RewardItem {
    public String type;
    public int amount;

    public RewardData() {
    }

    public final LaunchError copy() {
        LaunchError launchError = new LaunchError();
        launchError.responseCode = this.amount;
        launchError.debugMessage = this.type;
        return launchError;
    }

    @Override
    public final int getAmount() {
        return this.amount;
    }

    @Override
    public final String getType() {
        return this.type;
    }
}
