/*
 * Passes InMobi video events on to the mediation native-ad callback.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.ads.mediation.inmobi.renderers.InMobiNativeAd;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.VideoEventListener;

public final class InMobiVideoListener extends VideoEventListener {
    public final InMobiNativeAd nativeAd;

    public InMobiVideoListener(InMobiNativeAd inMobiNativeAd) {
        this.nativeAd = inMobiNativeAd;
    }

    public final void onVideoCompleted(InMobiNative inMobiNative) {
        super.onVideoCompleted(inMobiNative);
        // The callback may not be set yet, in which case completion is only handled by the
        // superclass.
        MediationNativeAdCallback mediationNativeAdCallback = this.nativeAd.mediationNativeAdCallback;
        if (mediationNativeAdCallback != null) {
            mediationNativeAdCallback.onVideoComplete();
        }
    }

    /**
     * Skips pass only to the superclass; no mediation callback is told.
     */
    public final void onVideoSkipped(InMobiNative inMobiNative) {
        super.onVideoSkipped(inMobiNative);
    }
}
