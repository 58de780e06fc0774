/* Stand-in for the Google Mobile Ads SDK: AdLoadCallback, the result callback of the full-screen ad loads. */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
