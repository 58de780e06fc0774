/*
 * Runs after Pangle SDK initialization for one native ad request. On failure the AdError goes to
 * onFailure of the native ad's b field. On success it builds a native request, sets the ad string,
 * adds the watermark and starts loading the stored slot id through the SDK wrapper, with a
 * NativeLoadListener built around this callback to receive the result.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.google.ads.mediation.pangle.PangleInitializer;
import com.google.ads.mediation.pangle.PangleRequestHelper;
import com.google.ads.mediation.pangle.PangleSdkWrapper;
import com.google.ads.mediation.pangle.renderer.PangleNativeAd;
import com.google.android.gms.ads.AdError;

public final class PangleInitCallback implements PangleInitializer.Listener {
    public final String adString;
    public final PangleNativeAd nativeAd;
    public final String slotId;

    public PangleInitCallback(PangleNativeAd pangleNativeAd, String adString, String slotId) {
        this.nativeAd = pangleNativeAd;
        this.adString = adString;
        this.slotId = slotId;
    }

    @Override // com.google.ads.mediation.pangle.PangleInitializer.Listener
    public final void onInitializeError(AdError adError) {
        AdError adError2 = adError;
        PangleNativeAd nativeAd = this.nativeAd;
        adError2.toString();
        nativeAd.b.onFailure(adError2);
    }

    @Override // com.google.ads.mediation.pangle.PangleInitializer.Listener
    public final void onInitializeSuccess() {
        PangleNativeAd pangleNativeAd = this.nativeAd;
        PAGNativeRequest pAGNativeRequest = pangleNativeAd.e.createPagNativeRequest();
        String adString = this.adString;
        pAGNativeRequest.setAdString(adString);
        // setWatermarkString receives the same ad string that was set on the request, together
        // with the native ad's a field.
        PangleRequestHelper.setWatermarkString(pAGNativeRequest, adString, pangleNativeAd.a);
        PangleSdkWrapper sdkWrapper = pangleNativeAd.d;
        // The load uses the slot id captured at construction, and the listener wraps this
        // callback, so the native ad stays reachable from the result.
        sdkWrapper.loadNativeAd(this.slotId, pAGNativeRequest, new NativeLoadListener(this));
    }
}
