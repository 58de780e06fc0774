package com.google.ads.mediation.inmobi.renderers;

/* Stand-in for the AdMob InMobi adapter SDK internal InMobiNativeAd: only the members the merged classes call; does nothing. */
public class InMobiNativeAd {
    public com.google.android.gms.ads.mediation.MediationNativeAdCallback mediationNativeAdCallback;
}
