package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;

/**
 * Base of the ad loaders of a mediation network: the ad unit config, the display settings, the
 * callback (wrapped in adCallback) and the position of the ad. load starts a load for a request,
 * loadAd hands an AdMob request to the subclass.
 */
public abstract class AdAdapterBase {
    public final Context context;
    public final Object adConfig;
    public final Object displayConfig;
    public final int position;
    public DataHolder adCallback;
    /** The ad network the loader belongs to. */
    public Object source;
    /** The request payload of the next load. */
    public Object payload;

    public AdAdapterBase(Context context, AdConfig3 adConfig, Object displayConfig, AdCallback2 loadCallback, int position) {
        this.context = context;
        this.adConfig = adConfig;
        this.displayConfig = displayConfig;
        this.position = position;
    }

    public void loadAd(com.google.android.gms.ads.AdRequest request) {
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    /** Starts the load of request; the result goes to callback. */
    public void load(Context context, BaseRequestState request, LoadCallback callback) {
        loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /** Wait before a load is tried again: the configured retry delay, 6 s without one. */
    public static long getRetryDelay(AdConfig config) {
        AppConfig appConfig = MobileAdsHelper.INSTANCE.getConfig();
        return appConfig != null && appConfig.retryDelayMs > 0 ? appConfig.retryDelayMs : 6000L;
    }

    public static void report(Context context, AdPlacement placement, String scene, String event) {
        logEvent(context, placement, scene, event);
    }

    public static void logEvent(Context context, AdPlacement placement, String scene, String event) {
        AdAnalytics.logEvent(context, placement, scene, event);
    }
}
