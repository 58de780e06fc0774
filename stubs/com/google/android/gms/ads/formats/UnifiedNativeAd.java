/* Stand-in for the Google Mobile Ads SDK (older API): formats.UnifiedNativeAd. The stand-in AdLoader never delivers
 * one. */
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
