package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the managers of full-screen ads loaded per ad unit (app-open): requestLoad builds a
 * load request and starts it, retryLoad forces a fresh one.
 */
public abstract class FullScreenAdManager extends BaseAdController {
    /** Loading dialog shown before a delayed show. */
    public Dialog loadingDialog;
    /** The loading dialog as the dialog's show listener sees it. */
    public Dialog pendingLoadCallback;

    public abstract BaseLoadRequest buildLoadRequest(AdUnit adUnit, boolean forceReload);

    public abstract boolean canShowAd(AdUnit adUnit);

    public abstract AdControllerApi getAdSettings();

    public abstract int getAdType();

    public abstract void loadAd(Context context, BaseLoadRequest request, LoadListener listener);

    /** A remote switch value; a missing one counts as on. */
    public static boolean isEnabled(Boolean setting) {
        return setting == null || setting;
    }

    public void loadAd(Context context, AdUnit adUnit, LoadListener listener) {
        requestLoad(context, adUnit, listener);
    }

    public void requestLoad(Context context, AdUnit adUnit, LoadListener listener) {
        loadAd(context, buildLoadRequest(adUnit, false), listener);
    }

    public void retryLoad(Context context, AdUnit adUnit, LoadListener listener) {
        loadAd(context, buildLoadRequest(adUnit, true), listener);
    }

    @Override
    protected void onReload(Context context, AdPlacement placement) {
        retryLoad(context, placement, null);
    }

    /** Starts serving the ad unit for the app; the first load is requested. */
    public void register(AllRemoteApp app, AdUnit adUnit) {
        requestLoad(app, adUnit, null);
    }

    /** The loaded ad of the unit, or null. */
    public Object findAd(AdUnit adUnit) {
        return getLoadedAd(adUnit);
    }

    /** Drops the unit's ad and loads a fresh one (app back in the foreground). */
    public void reloadAd(AdUnit adUnit) {
        AllRemoteApp app = MobileAdsHelper.INSTANCE.application;
        if (app != null) {
            clearLoadedAd(adUnit);
            resetLoadState(adUnit);
            retryLoad(app, adUnit, null);
        }
    }

    public void requestAd(AllRemoteApp app, AdUnit adUnit) {
        register(app, adUnit);
    }

    public void preload(AllRemoteApp app, AdUnit adUnit) {
        register(app, adUnit);
    }
}
