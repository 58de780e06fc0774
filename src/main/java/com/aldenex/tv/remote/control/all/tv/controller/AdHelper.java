package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Native ad loading for the ad views, and the screen measures they size media with.
 */
public final class AdHelper {
    private static AdHelper instance;

    private AdHelper() {
    }

    public static synchronized AdHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AdHelper();
        }
        return instance;
    }

    /** Drops the shared instance. */
    public static synchronized void clear() {
        instance = null;
    }

    /**
     * Loads count native ads of placement for an ad view; listener receives them (as a native
     * ad listener of either SDK API) and the SDK events. Premium users get no ads: the listener
     * is told the load failed.
     */
    public static void loadNativeAd(Activity activity, AdPlacement placement, int count, AdListener listener, int type) {
        if (AppUtils.isPremium() || placement == null) {
            listener.onAdFailedToLoad(new com.google.android.gms.ads.LoadAdError(0, "Ads are off", com.google.android.gms.ads.AdError.UNDEFINED_DOMAIN_SDK));
            return;
        }
        AdLoader.Builder builder = new AdLoader.Builder(activity, placement.getAdUnitId());
        if (listener instanceof NativeAd.OnNativeAdLoadedListener) {
            builder.forNativeAd((NativeAd.OnNativeAdLoadedListener) listener);
        }
        if (listener instanceof UnifiedNativeAd.OnUnifiedNativeAdLoadedListener) {
            builder.forUnifiedNativeAd((UnifiedNativeAd.OnUnifiedNativeAdLoadedListener) listener);
        }
        AdLoader loader = builder.withAdListener(listener).build();
        loader.loadAds(new AdRequest.Builder().setHttpTimeoutMillis(60000).build(), count);
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static float dpToPx(Activity activity, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
    }

    /** The dialog the Samsung error screen shows; it keeps none of its own, so this is an empty one. */
    public static Dialog getDialog(Activity activity) {
        return new Dialog(activity);
    }
}
