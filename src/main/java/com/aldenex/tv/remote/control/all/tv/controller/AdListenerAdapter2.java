/*
 * Forwards Google Mobile Ads banner callbacks to one of two wrapper objects, chosen by kind: 0
 * means target is an AdListenerWrapper, and any other value means a BannerListenerWrapper. Each
 * callback first runs the superclass handler and then calls the method of the same name on the
 * wrapper's listener. On a load failure it first detaches the AdView from its container, then
 * reports the error's code and message. A failed banner is therefore taken out of the layout
 * before the listener hears about it.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class AdListenerAdapter2 extends AdListener {
    /**
     * Cast on every callback according to kind, so a target whose real type does not match kind
     * throws ClassCastException at the first callback.
     */
    public final Object target;

    /**
     * 0 selects AdListenerWrapper handling; every other value, not only 1, falls to the default
     * branch.
     */
    public final int kind;

    public AdListenerAdapter2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        switch (this.kind) {
            case 0:
                super.onAdClicked();
                ((AdListenerWrapper) this.target).listener.onAdClicked();
                return;
            default:
                super.onAdClicked();
                ((BannerListenerWrapper) this.target).listener.onAdClicked();
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
        switch (this.kind) {
            case 0:
                super.onAdClosed();
                ((AdListenerWrapper) this.target).listener.onAdClosed();
                return;
            default:
                super.onAdClosed();
                ((BannerListenerWrapper) this.target).listener.onAdClosed();
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError bannerAdApi21) {
        switch (this.kind) {
            case 0:
                super.onAdFailedToLoad(bannerAdApi21);
                AdListenerWrapper bannerAdLoader = (AdListenerWrapper) this.target;
                BannerAdLoader bannerAd21 = bannerAdLoader.loader;
                // The AdView is removed only when both the container and the AdView are non-null;
                // if either is null the removal is skipped but the failure is still reported.
                ViewGroup viewGroup = bannerAd21.unityBanner;
                if (viewGroup != null) {
                    AdView adView = bannerAd21.adView;
                    if (adView != null) {
                        viewGroup.removeView(adView);
                    }
                }
                // The LoadAdError is reduced to its numeric code and message, so the wrapped
                // listener receives plain values rather than the SDK object.
                bannerAdLoader.listener.onAdFailedToLoad(bannerAdApi21.getCode(), bannerAdApi21.getMessage());
                return;
            default:
                super.onAdFailedToLoad(bannerAdApi21);
                BannerListenerWrapper wrapper = (BannerListenerWrapper) this.target;
                BannerViewLoader viewLoader = wrapper.loader;
                // Same cleanup as case 0, but the container and AdView are read from
                // BannerViewLoader.
                ViewGroup viewGroup2 = viewLoader.container;
                if (viewGroup2 != null) {
                    AdView adView = viewLoader.adView;
                    if (adView != null) {
                        viewGroup2.removeView(adView);
                    }
                }
                wrapper.listener.onAdFailedToLoad(bannerAdApi21.getCode(), bannerAdApi21.getMessage());
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        switch (this.kind) {
            case 0:
                super.onAdImpression();
                ((AdListenerWrapper) this.target).listener.onAdImpression();
                return;
            default:
                super.onAdImpression();
                ((BannerListenerWrapper) this.target).listener.onAdImpression();
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        switch (this.kind) {
            case 0:
                super.onAdLoaded();
                ((AdListenerWrapper) this.target).listener.onAdLoaded();
                return;
            default:
                super.onAdLoaded();
                ((BannerListenerWrapper) this.target).listener.onAdLoaded();
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
        switch (this.kind) {
            case 0:
                super.onAdOpened();
                ((AdListenerWrapper) this.target).listener.onAdOpened();
                return;
            default:
                super.onAdOpened();
                ((BannerListenerWrapper) this.target).listener.onAdOpened();
                return;
        }
    }
}
