package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * A loaded native ad as the ad views read it: the text assets, the star rating and the media
 * content. AdmobNativeAd is the implementation the ads SDK hands out.
 */
public abstract class NativeAd extends UnifiedNativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Double getStarRating();

    public abstract com.google.android.gms.ads.MediaContent getMediaContent();

    /** Releases the ad. */
    public void destroy() {
    }
}
