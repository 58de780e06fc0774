package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.RemoteException;

/**
 * Native ad delivered by the AdMob SDK. The ad views read the icon field directly and reach the
 * store name and destroy() through the delegate, whose calls may throw RemoteException.
 */
public final class AdmobNativeAd extends NativeAd {
    public final Delegate delegate;
    public NativeAdIcon icon;
    public MediaContent mediaContent;
    public String headline;
    public String body;
    public String callToAction;
    public Double starRating;

    public AdmobNativeAd(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public Double getStarRating() {
        return starRating;
    }

    @Override
    public com.google.android.gms.ads.MediaContent getMediaContent() {
        return mediaContent;
    }

    @Override
    public void destroy() {
        try {
            delegate.destroy();
        } catch (RemoteException ignored) {
        }
    }

    /** The SDK-side ad object behind this native ad. */
    public interface Delegate {
        String getStore() throws RemoteException;

        void destroy() throws RemoteException;
    }
}
