/*
 * Keeps adaptive banner AdViews per placement and per container key. loadAd preloads a banner into
 * the slot for the empty key. showAdInternal records the request, listener and showing key for a
 * container and then attaches a loaded banner, starts a new load, or waits on a load already
 * running. displayAd, detachAd and destroyAd follow the container's life by resuming, pausing or
 * destroying its AdView. Shared state sits in AdHost maps (loaded ads, load states, requests,
 * listeners, showing keys) and in pendingShows, and lock guards the check-then-act steps. Load
 * state 0 is set when a load starts, 1 is read as a loaded banner, and 2 is set on failure.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class BannerAdManager extends AdHost implements AdController {
    /**
     * Built once in the static block below, with adState already at -1.
     */
    public static final BannerAdManager instance;
    /**
     * Set to 3 when loadAd hands out a cached banner, and to -1 at creation and by detachAd and
     * destroyAd.
     */
    public int adState;

    /**
     * True only when the first AdView child of viewGroup is this adView and its parent is
     * viewGroup itself; a null argument gives false.
     */
    public static boolean isAdViewAttached(ViewGroup viewGroup, AdView adView) {
        if (viewGroup == null || adView == null) {
            return false;
        }
        AdView current = findAdView(viewGroup);
        return current == adView && adView.getParent() != null && adView.getParent() == viewGroup;
    }

    /**
     * Read from the shared config on every call rather than stored, so each check sees the current
     * bannerPolicy.
     */
    public static CacheTimeoutPolicy getAdConfig() {
        return MobileAdsHelper.state.getConfig().bannerPolicy;
    }

    /**
     * Does nothing unless clearedOnInit is set; the whole swap runs under lock so two callers
     * cannot attach into the same container at once.
     */
    public final void attachAdView(ViewGroup viewGroup, AdView adView) {
        if (!getAdConfig().clearedOnInit) {
            return;
        }
        synchronized (this.lock) {
            if (viewGroup != null && adView != null) {
                NativeAdManager.INSTANCE.destroyAd(viewGroup);
                adView.resume();
                // Already in place: the container's native ad has been torn down and the banner
                // resumed, so only pauseAd is left to do.
                if (isAdViewAttached(viewGroup, adView)) {
                    pauseAd(viewGroup);
                    return;
                }
                removeAdViews(viewGroup);
                // A container whose tag is show-blocked is left empty, because its old AdViews
                // were just removed.
                if (viewGroup.getTag() != null && isShowBlocked(viewGroup.getTag().toString())) {
                    return;
                }
                // A View may have only one parent, so the AdView is taken out of its old container
                // before addView; a null parent is ignored by removeAdViews.
                removeAdViews((ViewGroup) adView.getParent());
                viewGroup.addView(adView);
                // 0 is View.VISIBLE.
                viewGroup.setVisibility(0);
                pauseAd(viewGroup);
            }
        }
    }

    /**
     * Skipped entirely unless clearedOnInit is set; null or empty groups are left alone.
     */
    public final void removeAdViews(ViewGroup viewGroup) {
        if (getAdConfig().clearedOnInit) {
            if (viewGroup != null && viewGroup.getChildCount() > 0) {
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = viewGroup.getChildAt(i);
                    if (childAt instanceof AdView) {
                        viewGroup.removeView(childAt);
                    }
                }
            }
        }
    }

    @Override
    public final void loadAd(ActionItem actionItem, LoadCallback loadCallback) {
        // The ActionItem must be a CallbackRequest, or the cast throws ClassCastException.
        CallbackRequest callbackRequest = (CallbackRequest) actionItem;
        if (MobileAdsHelper.state.isAdsEnabled()) {
            getAdConfig().getClass();
            if (callbackRequest != null) {
                Object cachedView = null;
                BoundedList bounds = callbackRequest.getCallback();
                ViewSessionHolder viewSessionHolder = new ViewSessionHolder(callbackRequest.placement, bounds);
                MobileAdsHelper.state.getConfig().getClass();
                AdPlacement adPlacement = viewSessionHolder.placement;
                // A placement without an ad unit ID is marked failed (2) in the empty-key slot and
                // the caller gets onFailed; a null placement fails without any state change.
                if (adPlacement == null || TextUtils.isEmpty(adPlacement.getAdUnitId())) {
                    AdPlacement adPlacement2 = viewSessionHolder.placement;
                    if (adPlacement2 != null) {
                        setLoadState(adPlacement2, "", 2);
                    }
                    loadCallback.onFailed(null);
                    return;
                } else {
                    // Preloads use the empty string as key, so they share one cached slot per
                    // placement.
                    AdLoadedEvent adLoadedEvent = (AdLoadedEvent) getLoadedAd(viewSessionHolder.placement, "");
                    if (adLoadedEvent != null) {
                        cachedView = adLoadedEvent.adView;
                    }
                    // The cached banner is reused only when it exists, its state is 1 and
                    // isAdExpired says no; any other case goes on to load.
                    if (cachedView == null || getLoadState(viewSessionHolder.placement, "") != 1 || isAdExpired(viewSessionHolder.placement)) {
                        synchronized (this.lock) {
                            // State 0 means a load for this placement is already running, so this
                            // caller fails at once instead of starting a second request.
                            if (getLoadState(viewSessionHolder.placement, "") == 0) {
                                loadCallback.onFailed(null);
                                return;
                            }
                            viewSessionHolder.placement.markLoading();
                            AdCallbackListener adCallbackListener = new AdCallbackListener(this, loadCallback, viewSessionHolder, 0);
                            // An existing AdView is reused with the new listener, so its next load
                            // result reaches this caller.
                            if (cachedView != null) {
                                ((BaseAdView) cachedView).setAdListener(adCallbackListener);
                            }
                            AdView adView = (AdView) cachedView;
                            if (cachedView == null) {
                                adView = new AdView(MobileAdsHelper.state.context.getApplicationContext());
                                bounds.getClass();
                                DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                                // The width in dp is widthPixels / density, truncated by the cast:
                                // 1080 px at density 2.75 gives 392 dp.
                                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(BaseApplication.instance, (int) (displayMetrics.widthPixels / displayMetrics.density)));
                                adView.setAdUnitId(viewSessionHolder.placement.getAdUnitId());
                                adView.setAdListener(adCallbackListener);
                                // Either wraps the new AdView in a new event or puts it into the
                                // event that had no view.
                                if (adLoadedEvent == null) {
                                    adLoadedEvent = new AdLoadedEvent(adView);
                                } else {
                                    adLoadedEvent.adView = adView;
                                }
                            }
                            // The event, state 0 and load time are all stored before loadAd, so a
                            // concurrent caller sees a load in flight and does not start another.
                            putLoadedAd(viewSessionHolder.placement, "", adLoadedEvent);
                            setLoadState(viewSessionHolder.placement, "", 0);
                            viewSessionHolder.placement.setLoadTime(System.currentTimeMillis());
                            resetPlacement(viewSessionHolder.placement);
                            Object builder = new AdRequest.Builder();
                            getAdConfig().getClass();
                            // The request allows a 60000 ms HTTP timeout.
                            adView.loadAd(((AdRequest.Builder) builder).setHttpTimeoutMillis(60000).build());
                            return;
                        }
                    }
                    // a valid cached banner is handed out directly
                    this.adState = 3;
                    loadCallback.onLoaded(adLoadedEvent);
                    return;
                }
            }
        }
        // Reached when ads are disabled or the request is null.
        loadCallback.onFailed(null);
    }

    @Override
    public final void destroyAd(ViewGroup viewGroup) {
        if (viewGroup != null && viewGroup.getTag() != null) {
            String key = viewGroup.getTag().toString();
            setViewState(key, 3);
            RequestEntry entry;
            // The request entry is removed under this object's monitor, so only one caller gets it
            // back.
            synchronized (this) {
                entry = (RequestEntry) this.requests.remove(key);
            }
            BannerRequest request = (BannerRequest) entry;
            AdHost.clearContainer(viewGroup);
            NativeAdManager.INSTANCE.destroyAd(viewGroup);
            // With no request for the key, only an AdView found in the container is unhooked and
            // destroyed.
            if (request == null) {
                AdView attachedView = findAdView(viewGroup);
                if (attachedView != null) {
                    attachedView.setAdListener(null);
                    attachedView.destroy();
                }
                removeAdViews(viewGroup);
                return;
            }
            // The refresh and reload timers are cancelled before the AdView goes, so no timer
            // fires on a destroyed view.
            cancelRefresh(key);
            cancelReload(key);
            AdLoadedEvent adLoadedEvent = (AdLoadedEvent) getLoadedAd((AdPlacement) request.placement, key);
            AdView adView = adLoadedEvent == null ? null : adLoadedEvent.adView;
            getAdConfig().getClass();
            // A shared placement keeps its AdView and cached state for other containers; only this
            // key's listener, views and request are dropped.
            if (!isPlacementShared((AdPlacement) request.placement)) {
                if (adView != null) {
                    adView.pause();
                    adView.setAdListener(null);
                    adView.destroy();
                }
                clearCachedAd((AdPlacement) request.placement);
                resetPlacement((AdPlacement) request.placement);
                setActiveListener(null);
                removeLoadedAd((AdPlacement) request.placement, key);
                removeLoadState((AdPlacement) request.placement, key);
                removeShowingKey((AdPlacement) request.placement);
            }
            removeListener(key);
            removeAdViews(viewGroup);
            request.clear();
            removeViewState(key);
            this.adState = -1;
        }
    }

    @Override
    public final void detachAd(ViewGroup viewGroup) {
        if (viewGroup != null && viewGroup.getTag() != null) {
            String key = viewGroup.getTag().toString();
            setViewState(key, 2);
            BannerRequest request = (BannerRequest) getRequest(key);
            if (request == null) {
                return;
            }
            AdLoadedEvent adLoadedEvent = (AdLoadedEvent) getLoadedAd((AdPlacement) request.placement, key);
            AdView adView = adLoadedEvent == null ? null : adLoadedEvent.adView;
            if (adView != null) {
                adView.pause();
            }
            // Making this key the showing key lets displayAd take its fast reattach path.
            setShowingKey((AdPlacement) request.placement, key);
            getAdConfig().getClass();
            removeAdViews(viewGroup);
            synchronized (this.lock) {
                // Drops only the FALSE marker that showAdInternal puts for a first, non-reshow
                // request.
                if (((HashMap) pendingShows).get((AdPlacement) request.placement) != null && Boolean.FALSE.equals(((HashMap) pendingShows).get((AdPlacement) request.placement))) {
                    ((HashMap) pendingShows).remove((AdPlacement) request.placement);
                }
            }
            NativeAdManager.INSTANCE.pauseAd(viewGroup);
            this.adState = -1;
        }
    }

    @Override
    public final void displayAd(ViewGroup viewGroup) {
        if (!MobileAdsHelper.state.isAdsEnabled()) {
            if (viewGroup != null) {
                // 8 is View.GONE.
                viewGroup.setVisibility(8);
            }
        } else if (viewGroup != null && viewGroup.getTag() != null) {
            NativeAdManager nativeAdManager = NativeAdManager.INSTANCE;
            nativeAdManager.getClass();
            if (NativeAdManager.hasAdView(viewGroup)) {
                nativeAdManager.updateAdView(viewGroup);
            }
            pauseAd(viewGroup);
            String key = viewGroup.getTag().toString();
            setViewState(key, 1);
            bindContainer(viewGroup, key);
            BannerRequest request = (BannerRequest) getRequest(key);
            // With no request yet for the key, the container is bound but nothing is shown.
            if (request == null) {
                return;
            }
            // A WeakReference lets the request point at the container without keeping it alive.
            request.containerRef = new WeakReference<>(viewGroup);
            AdLoadedEvent adLoadedEvent = (AdLoadedEvent) getLoadedAd((AdPlacement) request.placement, key);
            AdView adView = adLoadedEvent == null ? null : adLoadedEvent.adView;
            if (adView != null) {
                adView.resume();
            }
            getAdConfig().getClass();
            getAdConfig().getClass();
            long currentTimeMillis = System.currentTimeMillis();
            LoadRecord loadRecord = ((AdPlacement) request.placement).getRecord(1);
            // reload when the refresh interval has passed or the loaded banner was already used
            boolean needsReload = currentTimeMillis - (loadRecord != null ? loadRecord.loadTime : 0L) > getAdConfig().refreshInterval
                    || (getLoadState((AdPlacement) request.placement, key) == 1 && isAdConsumed(request));
            String showingKey = getShowingKey((AdPlacement) request.placement);
            if (getActiveListener() != getListener(key)) {
                setActiveListener((AdEventListener3) getListener(key));
            }
            // Same key already showing: wait while a load runs, stop if the banner is already
            // attached, or post a DispatchTask to attach the loaded banner on the next UI pass.
            if (key.equals(showingKey)) {
                if (getLoadState((AdPlacement) request.placement, key) == 0) {
                    return;
                }
                if (!needsReload) {
                    if (isAdViewAttached(viewGroup, adView)) {
                        return;
                    }
                    if (findAdView(viewGroup) == null) {
                        if (getLoadState((AdPlacement) request.placement, key) == 1) {
                            // The refresh timer is scheduled only when none exists for the
                            // placement, so repeated displays do not stack timers.
                            if (this.refreshTasks.get((AdPlacement) request.placement) == null) {
                                cancelRefresh(key);
                                cancelReload(key);
                                scheduleRefresh(MobileAdsHelper.state.context.getApplicationContext(), request, (AdEventListener3) getListener(key));
                            }
                            viewGroup.post(new DispatchTask(2, key, this, adView, viewGroup));
                        }
                        return;
                    }
                }
            }
            setShowingKey((AdPlacement) request.placement, key);
            // Any other case goes through showAdInternal as a reshow, which skips the ReqShow and
            // ShowedImmediately events and clears the pendingShows marker.
            request.forceReload = needsReload;
            request.reshow = true;
            showAdInternal(viewGroup.getContext(), request, (AdEventListener3) getListener(key));
        }
    }

    @Override
    public final AdSettings getAdSettings() {
        // Returns the same banner policy as getAdConfig.
        return getAdConfig();
    }

    @Override
    public final int getAdType() {
        throw null;
    }

    @Override
    public final void showAdInContext(Context context, BaseRequestState baseRequestState, BaseAdEventListener listener) {
        // Both arguments are cast, so they must be a BannerRequest and an AdEventListener3.
        showAdInternal(context, (BannerRequest) baseRequestState, (AdEventListener3) listener);
    }

    @Override
    public final void showAd(Activity activity, ViewGroup viewGroup, AdPlacement adPlacement, String scene, AdEventListener3 listener) {
        // A null activity gives an empty reference, and the listener gets onFailed.
        Reference reference = new WeakReference<>(activity);
        if (reference.get() == null) {
            listener.onFailed(null);
        } else {
            // The same viewGroup is passed for both view arguments of the BannerRequest.
            showAdInternal((Context) reference.get(), new BannerRequest(adPlacement, scene, viewGroup, viewGroup), listener);
        }
    }

    public final void showAdInternal(Context context, BannerRequest request, AdEventListener3 listener) {
        AdView adView = null;
        if (!MobileAdsHelper.state.isAdsEnabled()) {
            if (listener != null) {
                listener.onFailed(null);
            }
            return;
        }
        // A request without a container fails through the listener at the end.
        if (request != null && request.getContainer() != null) {
            Object tag = request.getContainer().getTag();
            // isNewKey is 1 when the container has no tag or an empty one; the key then comes from
            // getRequestKey and its view state is set here.
            int isNewKey = tag != null && !tag.toString().isEmpty() ? 0 : 1;
            String key = AdHost.getRequestKey(request);
            synchronized (this.lock) {
                // A blocked key returns without calling the listener.
                if (isShowBlocked(key)) {
                    return;
                }
                if (isNewKey != 0) {
                    setViewState(key, 1);
                }
                getAdConfig().getClass();
                // The first listener stored for a key is kept; later calls make that stored one
                // active rather than the one passed in.
                if (getListener(key) == null) {
                    putListener(key, listener);
                }
                setActiveListener((AdEventListener3) getListener(key));
                putRequest(key, request);
                setShowingKey((AdPlacement) request.placement, key);
                if (!request.reshow) {
                    AdAnalytics.logEvent(context, (AdPlacement) request.placement, (String) request.scene, "ReqShow");
                }
                pauseAd(request.getContainer());
            }
            WeakReference contextRef = new WeakReference<>(context);
            MobileAdsHelper.state.getConfig().getClass();
            // The native request for the same container is issued before the banner path below
            // runs.
            NativeAdManager.INSTANCE.requestAd(request.getContainer(), new AdRequestTask(this, listener, request, key));
            // If the context was collected or the placement has no ad unit ID, the code falls
            // through to mark state 2 and fail.
            if (contextRef.get() != null) {
                AdPlacement placement = (AdPlacement) request.placement;
                if (placement != null && !TextUtils.isEmpty(placement.getAdUnitId())) {
                    ShowAdListener showListener = new ShowAdListener(this, request, listener, contextRef);
                    AdLoadedEvent adLoadedEvent = (AdLoadedEvent) getLoadedAd((AdPlacement) request.placement, key);
                    if (adLoadedEvent != null) {
                        adView = adLoadedEvent.adView;
                    }
                    if (adView != null) {
                        // The cached AdView's listener is replaced, so its next events go to this
                        // request.
                        adView.setAdListener(showListener);
                    }
                    // A banner is shown at once only if it has a size and ad unit ID, its state is
                    // 1 and isAdConsumed says no.
                    boolean showCached = adView != null && adView.getAdSize() != null && !TextUtils.isEmpty(adView.getAdUnitId())
                            && getLoadState((AdPlacement) request.placement, key) == 1 && !isAdConsumed(request);
                    getAdConfig().getClass();
                    if (showCached) {
                        if (!request.reshow) {
                            AdAnalytics.logEvent((Context) contextRef.get(), (AdPlacement) request.placement, (String) request.scene, "ShowedImmediately");
                        }
                        // Without forceReload or a due refresh, the cached banner is reported
                        // through onLoaded; otherwise a fresh AdView load starts while the current
                        // view is still attached below.
                        if (!request.forceReload && !isRefreshDue((AdPlacement) request.placement, key)) {
                            if (getLoadState((AdPlacement) request.placement, key) == 1) {
                                AdPlacement loadedPlacement = (AdPlacement) request.placement;
                                if (this.refreshTasks.get(loadedPlacement) == null) {
                                    cancelRefresh(key);
                                    cancelReload(key);
                                    scheduleRefresh((Context) contextRef.get(), request, (AdEventListener3) getListener(key));
                                }
                                if (getListener(key) != null) {
                                    ((AdEventListener3) getListener(key)).onLoaded(adLoadedEvent);
                                }
                            }
                        } else {
                            loadNewAdView(request, key, showListener);
                        }
                        if (request.getContainer() != null) {
                            // Runs in both branches, so the container shows the existing banner
                            // while any new load is pending.
                            attachAdView(request.getContainer(), adView);
                        }
                        return;
                    }
                    // Fresh shows leave a FALSE marker that detachAd may clear; reshows remove any
                    // marker.
                    if (!request.reshow) {
                        ((HashMap) pendingShows).put((AdPlacement) request.placement, Boolean.FALSE);
                    } else {
                        ((HashMap) pendingShows).remove((AdPlacement) request.placement);
                    }
                    synchronized (this.lock) {
                        ((AdPlacement) request.placement).markLoading();
                        // A new load starts when forced or when no load is running (state not 0).
                        if (request.forceReload || getLoadState((AdPlacement) request.placement, key) != 0) {
                            loadNewAdView(request, key, showListener);
                            return;
                        }
                        // a load is already running: wait for its result
                        addLoadListener((AdPlacement) request.placement, showListener);
                    }
                    return;
                }
            }
            // Reached when the context is gone or the placement has no ad unit ID.
            setLoadState((AdPlacement) request.placement, key, 2);
            if (listener != null) {
                listener.onFailed(null);
            }
            return;
        }
        if (listener != null) {
            listener.onFailed(null);
        }
    }

    /**
     * Replaces the placement's banner with a new AdView, sized the same way as in loadAd, and
     * starts its load.
     */
    public final void loadNewAdView(BannerRequest request, String key, ShowAdListener showListener) {
        request.getClass();
        AdView adView = new AdView(MobileAdsHelper.state.context.getApplicationContext());
        request.sizeInfo.getClass();
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(BaseApplication.instance, (int) (displayMetrics.widthPixels / displayMetrics.density)));
        adView.setAdUnitId(((AdPlacement) request.placement).getAdUnitId());
        ((AdPlacement) request.placement).getAdUnitId();
        adView.setAdListener(showListener);
        // Resetting reshow makes the next showAdInternal call for this request log ReqShow again,
        // unless displayAd sets it back.
        request.forceReload = false;
        request.reshow = false;
        // The old cached ad is cleared and the new event is stored under the key before loadAd, so
        // lookups find the new view.
        clearCachedAd((AdPlacement) request.placement);
        AdLoadedEvent adLoadedEvent = new AdLoadedEvent(adView);
        putLoadedAd((AdPlacement) request.placement, key, adLoadedEvent);
        synchronized (this.lock) {
            long currentTimeMillis = System.currentTimeMillis();
            ((AdPlacement) request.placement).setLoadTime(currentTimeMillis);
            String requestKey = AdHost.getRequestKey(request);
            putRequest(AdHost.getRequestKey(request), request);
            resetPlacement((AdPlacement) request.placement);
            cancelRefresh(requestKey);
            cancelReload(requestKey);
            // State 0 makes concurrent showAdInternal calls queue their listener instead of
            // loading again.
            setLoadState((AdPlacement) request.placement, requestKey, 0);
            request.forceReload = false;
            putRequest(requestKey, request);
            Object builder = new AdRequest.Builder();
            getAdConfig().getClass();
            adView.loadAd(((AdRequest.Builder) builder).setHttpTimeoutMillis(60000).build());
        }
    }

    static {
        BannerAdManager bannerAdManager = new BannerAdManager();
        bannerAdManager.adState = -1;
        instance = bannerAdManager;
    }

    /**
     * Returns the first AdView child, or null for a null or empty group or one with no AdView.
     */
    public static AdView findAdView(ViewGroup viewGroup) {
        if (viewGroup != null && viewGroup.getChildCount() > 0) {
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt instanceof AdView) {
                    return (AdView) childAt;
                }
            }
            return null;
        }
        return null;
    }
}
