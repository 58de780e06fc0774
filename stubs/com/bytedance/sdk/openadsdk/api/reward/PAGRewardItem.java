/* Stand-in for the Pangle SDK: the reward of a rewarded ad. */
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardItem {
    int getRewardAmount();

    String getRewardName();
}
