/*
 * Shows a Google banner ad inside a Unity banner view used as its parent container. The
 * constructor wraps the load callback in an AdListenerWrapper. loadAd combines that wrapper's
 * listener with the stored size, the AdConfig3 unit id and both views. finishLoad passes an
 * untyped request on to loadAd.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.unity3d.services.banners.BannerView;

public final class BannerAdLoader extends AdAdapterBase {
    public BannerView unityBanner;
    public AdView adView;
    public int adWidth;
    public int adHeight;

    public BannerAdLoader(Context ctx, AdConfig3 adConfig2, Object displayConfig, AdCallback2 loadCallback, int position) {
        super(ctx, adConfig2, displayConfig, loadCallback, position);
        // Replaces adCallback with a wrapper around loadCallback, whose adListener loadAd installs
        // on the ad view.
        this.adCallback = new AdListenerWrapper(this, loadCallback);
    }

    @Override
    public final void loadAd(AdRequest request) {
        // Nothing happens unless both views are set. The ad view is attached, sized and given its
        // unit id before loadAd, as the Mobile Ads SDK requires.
        ViewGroup container = unityBanner;
        if (container != null) {
            BaseAdView adView = this.adView;
            if (adView != null) {
                container.addView(adView);
                adView.setAdSize(new AdSize(this.adWidth, this.adHeight));
                adView.setAdUnitId(((AdConfig3) this.adConfig).adUnitId);
                adView.setAdListener(((AdListenerWrapper) (DataHolder) this.adCallback).adListener);
                adView.loadAd(request);
            }
        }
    }

    /** The load posted to the main thread (MultiTaskRunnable2 kind 12): runs loadAd with the request. */
    public final void finishLoad(Object request) {
        loadAd((AdRequest) request);
    }
}
