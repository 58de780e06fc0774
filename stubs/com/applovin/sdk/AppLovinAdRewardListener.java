/* Stand-in for the AppLovin SDK: reward listener (only its type is used). */
package com.applovin.sdk;

public interface AppLovinAdRewardListener {
}
