/* Stand-in for the AdMob Facebook adapter: a bidding native ad; d is the AdMob callback of the ad. */
package com.google.ads.mediation.facebook.rtb;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public final class FacebookRtbNativeAd {
    public MediationNativeAdCallback d;
}
