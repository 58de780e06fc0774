package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Base of the full-screen ad managers (app-open, rewarded): the loaded ad per ad unit, the load
 * callback registered per ad unit, and the flags shared by all of them (adShowing while any
 * full-screen ad is on screen, debugMode turning shows off).
 */
public abstract class BaseAdController {
    public static volatile boolean adShowing;
    public static volatile boolean debugMode;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Object lock = new Object();
    /** Tag of this manager's log output. */
    public final Object logger = getClass().getSimpleName();
    /** Listener of the load in flight; a second request while loading only replaces it. */
    public AdLoadListener pendingListener;
    public Object currentAd;
    public boolean showRequested;

    private final HashMap loadedAds = new HashMap();
    private final HashMap loadCallbacks = new HashMap();

    /** A load of the placement; useCache allows serving an ad that is already loaded. */
    public AdLoaderBase createAdLoader(AdPlacement placement, boolean useCache) {
        return new AdLoaderBase(placement, useCache);
    }

    /** Whether a loaded ad of the placement can be shown now; managers that keep ads override it. */
    public boolean canShow(AdPlacement placement) {
        return false;
    }

    /** The remote switches of the ad framework. */
    public Object getConfig() {
        AppConfig appConfig = MobileAdsHelper.INSTANCE.getConfig();
        return appConfig != null ? appConfig.config : new AdConfig(new HashMap());
    }

    public Object getLoadedAd(AdUnit adUnit) {
        synchronized (loadedAds) {
            return loadedAds.get(adUnit);
        }
    }

    public void clearLoadedAd(AdUnit adUnit) {
        synchronized (loadedAds) {
            loadedAds.remove(adUnit);
        }
        this.currentAd = null;
    }

    public void releaseAd(AdUnit adUnit) {
        clearLoadedAd(adUnit);
    }

    public void resetLoadState(AdUnit adUnit) {
        if (adUnit != null) {
            adUnit.setState(-1);
        }
    }

    /** A loaded ad that has not expired. */
    public boolean isAdValid(AdUnit adUnit) {
        return getLoadedAd(adUnit) != null && adUnit.getState() == 1 && !adUnit.isExpired();
    }

    public void setLoadCallback(AdUnit adUnit, AdLoadCallbackImpl callback) {
        synchronized (loadCallbacks) {
            loadCallbacks.put(adUnit, callback);
        }
    }

    public AdLoadCallbackImpl getLoadCallback(AdUnit adUnit) {
        synchronized (loadCallbacks) {
            return (AdLoadCallbackImpl) loadCallbacks.get(adUnit);
        }
    }

    /** The ad of the placement arrived. */
    public void handleLoadSuccess(AdPlacement placement, AdEvent event) {
        synchronized (loadedAds) {
            loadedAds.put(placement, event);
        }
        this.currentAd = event;
        AdLoadListener listener = this.pendingListener;
        this.pendingListener = null;
        if (listener != null) {
            listener.onAdLoaded(event);
        }
    }

    /** The load of the placement failed; no ad is kept for it. */
    public void handleLoadFailure(AdPlacement placement) {
        synchronized (loadedAds) {
            loadedAds.remove(placement);
        }
        AdLoadListener listener = this.pendingListener;
        this.pendingListener = null;
        if (listener != null) {
            listener.onAdFailedToLoad((LoadError) null);
        }
    }

    /** Loads the placement again after the configured retry delay. */
    public void reloadAd(Context context, AdLoaderBase loader, Object listener, AdPlacement placement) {
        AppConfig appConfig = MobileAdsHelper.INSTANCE.getConfig();
        long delay = appConfig != null && appConfig.retryDelayMs > 0 ? appConfig.retryDelayMs : 6000L;
        final Context appContext = context.getApplicationContext();
        MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                onReload(appContext, placement);
            }
        }, delay);
    }

    /** Starts the reload scheduled by reloadAd; the managers that reload override it. */
    protected void onReload(Context context, AdPlacement placement) {
    }
}
