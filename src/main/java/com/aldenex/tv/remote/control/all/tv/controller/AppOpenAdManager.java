/*
 * Runs one app-open ad on top of the shared full-screen ad manager. register hooks it into the
 * application's activity lifecycle and starts a first load. loadAd fetches an ad through the
 * Google Mobile Ads AppOpenAd API, using a lock so that a non-forced request never starts a second
 * load while one is in flight. showAd runs a chain of gating checks before it presents the loaded
 * ad, and every rejected show reports false through onComplete.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppOpenAdManager extends FullScreenAdManager {
    public static final AppOpenAdManager INSTANCE = new AppOpenAdManager();
    public WeakReference activityRef = null;
    public int adState = 1;
    /**
     * These runnables differ only by their action code; retryTask and showTimeoutTask below reuse
     * the code-1 and code-2 objects.
     */
    public final AdActionRunnable loadTimeoutTask = new AdActionRunnable(this, 0);
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public boolean showPending = false;
    public WeakReference previousActivityRef = null;
    public long loadTimeMillis = 0L;
    public final AdActionRunnable showTask = new AdActionRunnable(this, 1);
    public final ActivityLifecycleTracker lifecycleCallbacks = new ActivityLifecycleTracker(this);
    public AdSession currentSession = null;
    public AdSession nextSession = null;
    public boolean showScheduled = false;
    public final AdActionRunnable refreshTask = new AdActionRunnable(this, 2);
    public final AppStateObserver activityCallbacks = new AppStateObserver(this, 0);
    public static final AppOpenAdManager instance = INSTANCE;
    public final AdActionRunnable retryTask = showTask;
    public final AdActionRunnable showTimeoutTask = refreshTask;

    /**
     * Reads the app-open section of the current SDK config on each call, so callers always see the
     * latest config.
     */
    public static AppOpenConfig getAdConfig() {
        return AdsSdk.configSource.getConfig().appOpenConfig;
    }

    @Override
    public final BaseLoadRequest buildLoadRequest(AdUnit adUnit, boolean forceReload) {
        return new AppOpenLoadRequest(adUnit, forceReload);
    }

    @Override
    public final boolean canShowAd(AdUnit adUnit) {
        // A unit is showable only if it has a loaded ad, it is in state 1, and its show limit of
        // kind 1 is either absent or not yet reached; XOR with true just negates isReached.
        if (getLoadedAd(adUnit) == null || adUnit.getState() != 1) {
            return false;
        }
        ShowLimit limit = adUnit.getShowLimit(1);
        return limit == null ? true : limit.isReached() ^ true;
    }

    @Override
    public final AdControllerApi getAdSettings() {
        return getAdConfig();
    }

    @Override
    public final int getAdType() {
        return 1;
    }

    public final boolean isShowableActivity() {
        WeakReference weakReference = this.activityRef;
        Activity activity = weakReference == null ? null : (Activity) weakReference.get();
        // Returns false when no activity is tracked, the weak reference was cleared, the activity
        // is the ad SDK's own AdActivity, or its class is in the config's excluded list.
        return (activity == null || (activity instanceof AdActivity) || getAdConfig().excludedActivities.contains(activity.getClass())) ? false : true;
    }

    @Override
    public final void loadAd(Context context, BaseLoadRequest request, LoadListener listener) {
    	AppOpenLoadRequest appOpenRequest = (AppOpenLoadRequest) request;
    	AppOpenLoadListener appOpenListener = (AppOpenLoadListener) listener;
        ConfigSource configSource = AdsSdk.configSource;
        // A load needs an initialized SDK config and a non-null context; otherwise it returns
        // without notifying the listener.
        if (!configSource.isInitialized() || context == null) {
            return;
        }
        if (getAdConfig().dispatchAdapter != null) {
            WeakReference activityReference = this.activityRef;
            if (activityReference != null) {
                Activity activity = (Activity) activityReference.get();
            }
        }
        configSource.getConfig();
        // Without a config the ad expires after 3.9 hours
        ((AdUnit) appOpenRequest.adUnit).setExpiryMillis(getAdConfig() == null ? 14040000L : getAdConfig().expiryMillis);
        // Only the application context is kept, and only weakly, so a pending load does not hold
        // an activity alive.
        final WeakReference contextRef = new WeakReference(context.getApplicationContext());
        if (contextRef.get() == null || TextUtils.isEmpty(((AdUnit) appOpenRequest.adUnit).getAdUnitId())) {
            return;
        }

        synchronized (this.lock) {
            // A non-forced request returns if a valid ad is already held, and if the unit is in
            // state 0 it only parks its listener for the running load. Otherwise state 0 is set
            // inside the lock, so concurrent callers see the load as started.
            if (!appOpenRequest.forceReload) {
            	if (isAdValid((AdUnit) appOpenRequest.adUnit)) {
                    return;
                }
                if (((AdUnit) appOpenRequest.adUnit).getState() == 0) {
                    this.pendingListener = appOpenListener;
                    return;
                }
            }
            ((AdUnit) appOpenRequest.adUnit).setState(0);
            appOpenRequest.forceReload = false;
        }

        this.showPending = false;
        // Any previously loaded ad and its load bookkeeping are dropped before the new request
        // goes out.
        clearLoadedAd((AdUnit) appOpenRequest.adUnit);
        resetLoadState((AdUnit) appOpenRequest.adUnit);
        if (getAdConfig().dispatchAdapter != null) {
            WeakReference currentActivityRef = this.activityRef;
            if (currentActivityRef != null) {
                Activity activity = (Activity) currentActivityRef.get();
            }
            this.loading.get();
            ((AdUnit) appOpenRequest.adUnit).getState();
        }

        AdRequest adRequest = ((AdRequest.Builder) new AdRequest.Builder().setHttpTimeoutMillis(60000)).build();
        ((AdUnit) appOpenRequest.adUnit).setLoadStartMillis(System.currentTimeMillis());
        AdUnit adUnit = (AdUnit) appOpenRequest.adUnit;
        WeakReference callbackContextRef = new WeakReference((Context) contextRef.get());
        // The unit's callback is set before AppOpenAd.load is called, so it exists before any
        // result can arrive; the unit id is trimmed of surrounding whitespace.
        setLoadCallback(adUnit, new AdLoadCallbackImpl(this, appOpenRequest, callbackContextRef, appOpenListener));

        AppOpenAd.load(((Context) contextRef.get()).getApplicationContext(), ((AdUnit) appOpenRequest.adUnit).getAdUnitId().trim(), adRequest, new AppOpenLoadCallback(this, appOpenRequest));
    }

    public final void showAd(Activity activity, ShowRequest request, ShowCallback callback) {
        ConfigSource configSource = AdsSdk.configSource;
        if (!configSource.isInitialized()) {
            callback.onComplete(false);
            return;
        }
        if (activity == null) {
            this.showPending = false;
            callback.onComplete(false);
            return;
        }

        // A show is refused when the remote app-open setting is off, the unit or its id is
        // missing, a show is already pending, or another full-screen ad is showing.
        if (!FullScreenAdManager.isEnabled(RemoteSettings.EMPTY.getSettings().appOpenSetting)) {
            callback.onComplete(false);
            return;
        }
        if (((AdUnit) request.adUnit) == null || TextUtils.isEmpty(((AdUnit) request.adUnit).getAdUnitId())) {
            this.showPending = false;
            callback.onComplete(false);
            return;
        }
        WeakReference weakReference = new WeakReference(activity);
        // ReqShow is logged before the pending and showing checks, so it also counts requests
        // refused by them.
        AdAnalytics.logEvent(configSource.context.getApplicationContext(), (AdUnit) request.adUnit, (String) request.placement, "ReqShow");

        if (this.showPending) {
            callback.onComplete(false);
            return;
        }
        if (BaseAdController.adShowing) {
            callback.onComplete(false);
            return;
        }

        if (!request.skipPreShowCheck && getAdConfig().dispatchAdapter != null) {
            DispatchAdapter adapter = getAdConfig().dispatchAdapter;
            Activity currentActivity = (Activity) weakReference.get();
            adapter.getClass();
            if (!ObjectHelper.enabled || AppUtils.isAdFree()) {
                this.showPending = false;
                callback.onComplete(false);
                return;
            }
        }
        LoadedAppOpenAd loadedAd = (LoadedAppOpenAd) getLoadedAd(((AdUnit) request.adUnit));
        // Without a usable ad the request fails, and a fresh load is started so that a later show
        // can succeed.
        if (loadedAd == null || loadedAd.ad == null || !canShowAd(((AdUnit) request.adUnit))) {
            this.showPending = false;
            requestLoad((Context) weakReference.get(), ((AdUnit) request.adUnit), null);
            callback.onComplete(false);
            return;
        }
        // The caller gets the ad before show is called, and immersive mode and the full-screen
        // callback are set first so they apply to this presentation.
        callback.onAdReady(loadedAd);
        loadedAd.ad.setImmersiveMode(request.immersiveMode);
        loadedAd.ad.setFullScreenContentCallback(new AppOpenShowCallback(this, weakReference, request, callback, loadedAd));
        loadedAd.ad.show((Activity) weakReference.get());
    }

    public final void register(AllRemoteApp app, AdUnit adUnit) {
        this.showPending = false;
        this.adState = 1;
        this.loadTimeMillis = 0L;
        ActivityLifecycleTracker lifecycleCallback = this.lifecycleCallbacks;

        // Unregistering before registering stops a repeated register call from adding the same
        // lifecycle callbacks a second time.
        app.unregisterActivityLifecycleCallbacks(lifecycleCallback);

        AppStateObserver activityCallback = this.activityCallbacks;
        app.lifecycleHooks.remove(activityCallback);
        app.registerActivityLifecycleCallbacks(lifecycleCallback);
        app.lifecycleHooks.add(activityCallback);

        Context applicationContext = app.getApplicationContext();
        requestLoad(applicationContext, adUnit, null);
        // The AdManager is created once, lazily, and is also installed as the config's dialog
        // callback.
        if (getAdConfig().adManager == null) {
            getAdConfig().adManager = new AdManager(this, 2);
            getAdConfig().dialogCallback = getAdConfig().adManager;
        }
    }
}
