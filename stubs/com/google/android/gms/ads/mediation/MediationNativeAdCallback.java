/* Stand-in for the Google Mobile Ads SDK: mediation callback of a native ad (only the member the app calls). */
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback {
    void onVideoComplete();
}
