package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Bookkeeping shared by the managers of ads shown in containers (banner, native).
 *
 * Per placement it keeps the load state (-1 idle, 0 loading, 1 loaded, 2 failed), the loaded ad,
 * the key of the container that shows it and the listener waiting for its load. Per container key
 * (the container's tag) it keeps the request, the listener, the view state (1 shown, 2 detached,
 * 3 destroyed) and the scheduled refresh. The two managers call the same operations by different
 * names; each pair below is one operation. State and loaded ad are kept per placement, so an ad
 * loaded under one key can be shown in another container; the key arguments of those methods only
 * name the caller.
 */
public abstract class AdHost {
    public static final Companion Companion = new Companion();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Object lock = new Object();
    /** The ad framework's state. */
    public final Object host = MobileAdsHelper.INSTANCE;
    /** Request per container key. */
    public final HashMap requests = new HashMap();
    /** Placements whose first show is waiting for a load (FALSE) or being re-shown (TRUE). */
    public final HashMap pendingShows = new HashMap();
    public final HashMap stateMap = pendingShows;
    /** Scheduled refresh per placement. */
    public final HashMap refreshTasks = new HashMap();
    public final HashMap pendingMap = refreshTasks;
    /** Container keys being torn down. */
    public final HashSet activeTags = new HashSet();

    private final HashMap loadStates = new HashMap();
    private final HashMap loadedAds = new HashMap();
    private final HashMap showingKeys = new HashMap();
    private final HashMap loadListeners = new HashMap();
    private final HashSet consumed = new HashSet();
    private final HashMap listeners = new HashMap();
    private final HashMap viewStates = new HashMap();
    private final HashMap containers = new HashMap();
    private final HashMap refreshByKey = new HashMap();
    private final HashMap reloadByKey = new HashMap();
    private Object activeListener;

    // Load state of a placement.

    public int getLoadState(AdPlacement placement, String key) {
        synchronized (loadStates) {
            Integer state = placement == null ? null : (Integer) loadStates.get(placement);
            return state == null ? -1 : state;
        }
    }

    public int getState(AdPlacement placement, String key) {
        return getLoadState(placement, key);
    }

    public void setLoadState(AdPlacement placement, String key, int state) {
        if (placement == null) {
            return;
        }
        synchronized (loadStates) {
            loadStates.put(placement, state);
        }
        placement.setState(state);
    }

    public void setState(AdPlacement placement, String key, int state) {
        setLoadState(placement, key, state);
    }

    public void updateState(AdPlacement placement, String key, int state) {
        setLoadState(placement, key, state);
    }

    public void removeLoadState(AdPlacement placement, String key) {
        synchronized (loadStates) {
            loadStates.remove(placement);
        }
    }

    public void clearAdState(AdPlacement placement, String key) {
        removeLoadState(placement, key);
    }

    /** Whether a load of the placement is in flight. */
    public boolean isLoading(AdPlacement placement) {
        return getLoadState(placement, "") == 0;
    }

    // Loaded ad of a placement.

    public Object getLoadedAd(AdPlacement placement, String key) {
        synchronized (loadedAds) {
            return placement == null ? null : loadedAds.get(placement);
        }
    }

    public Object getCachedAd(AdPlacement placement, String key) {
        return getLoadedAd(placement, key);
    }

    public Object findLoadedAd(AdPlacement placement, String key) {
        return getLoadedAd(placement, key);
    }

    public void putLoadedAd(AdPlacement placement, String key, Object ad) {
        synchronized (loadedAds) {
            loadedAds.put(placement, ad);
        }
    }

    public void removeLoadedAd(AdPlacement placement, String key) {
        synchronized (loadedAds) {
            loadedAds.remove(placement);
        }
    }

    public void clearCallbacks(AdPlacement placement, String key) {
        removeLoadedAd(placement, key);
    }

    public void clearCachedAd(AdPlacement placement) {
        removeLoadedAd(placement, "");
    }

    public void ensureNoCache(AdPlacement placement) {
        clearCachedAd(placement);
    }

    /** Forgets that the placement's ad was shown, before a new load. */
    public void resetPlacement(AdPlacement placement) {
        synchronized (consumed) {
            consumed.remove(placement);
        }
    }

    public void resetLoaded(AdPlacement placement) {
        resetPlacement(placement);
    }

    public boolean isAdExpired(AdPlacement placement) {
        return placement != null && placement.isExpired();
    }

    public boolean isExpired(AdPlacement placement, String key) {
        return isAdExpired(placement);
    }

    /** The loaded ad has been shown longer than the refresh interval. */
    public boolean isRefreshDue(AdPlacement placement, String key) {
        return placement != null && System.currentTimeMillis() - placement.getLoadedAt() > refreshIntervalMillis();
    }

    protected long refreshIntervalMillis() {
        return 60000L;
    }

    /** The request's ad was already shown in a container. */
    public boolean isAdConsumed(BaseRequestState request) {
        synchronized (consumed) {
            return request != null && consumed.contains(request.placement);
        }
    }

    public boolean isShowingAd(BaseRequestState request) {
        return isAdConsumed(request);
    }

    public boolean isSuppressed(BaseRequestState request) {
        return isAdConsumed(request);
    }

    // Container that shows a placement.

    public String getShowingKey(AdPlacement placement) {
        synchronized (showingKeys) {
            return (String) showingKeys.get(placement);
        }
    }

    public String buildCacheKey(AdPlacement placement) {
        return getShowingKey(placement);
    }

    public String placementKey(AdPlacement placement) {
        return getShowingKey(placement);
    }

    public void setShowingKey(AdPlacement placement, String key) {
        synchronized (showingKeys) {
            showingKeys.put(placement, key);
        }
    }

    public void releaseSlot(AdPlacement placement, String key) {
        setShowingKey(placement, key);
    }

    public void removeShowingKey(AdPlacement placement) {
        synchronized (showingKeys) {
            showingKeys.remove(placement);
        }
    }

    public void onReleased(AdPlacement placement) {
        removeShowingKey(placement);
    }

    /** Another container's request uses the same placement. */
    public boolean isPlacementShared(AdPlacement placement) {
        String showing = getShowingKey(placement);
        synchronized (this) {
            for (Iterator it = requests.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry entry = (Map.Entry) it.next();
                BaseRequestState request = (BaseRequestState) entry.getValue();
                if (request != null && request.placement == placement && !entry.getKey().equals(showing)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isPersistent(AdPlacement placement) {
        return isPlacementShared(placement);
    }

    // Listener waiting for a placement's load.

    public void addLoadListener(AdPlacement placement, AdLoadListener listener) {
        synchronized (loadListeners) {
            loadListeners.put(placement, listener);
        }
    }

    public void registerListener(AdPlacement placement, AdLoadListener listener) {
        addLoadListener(placement, listener);
    }

    public AdLoadListener findListener(AdPlacement placement) {
        synchronized (loadListeners) {
            return (AdLoadListener) loadListeners.get(placement);
        }
    }

    /** The listener registered for a container key. */
    public Object findListener(String key) {
        return getListener(key);
    }

    /** The load of the placement ended; the waiting listener has been told. */
    public void onLoadFinished(AdPlacement placement) {
        synchronized (loadListeners) {
            loadListeners.remove(placement);
        }
    }

    // Per container key.

    public Object getRequest(String key) {
        synchronized (this) {
            return requests.get(key);
        }
    }

    public Object findSlot(String key) {
        return getRequest(key);
    }

    public Object findSlotOrNull(String key) {
        return key == null ? null : getRequest(key);
    }

    public void putRequest(String key, BaseRequestState request) {
        synchronized (this) {
            requests.put(key, request);
        }
    }

    public void putSlot(String key, BaseRequestState request) {
        putRequest(key, request);
    }

    public Object getListener(String key) {
        synchronized (listeners) {
            return listeners.get(key);
        }
    }

    public Object getConfigForTag(String key) {
        return getListener(key);
    }

    public void putListener(String key, Object listener) {
        synchronized (listeners) {
            listeners.put(key, listener);
        }
    }

    public void createConfig(String key, Object listener) {
        putListener(key, listener);
    }

    public void removeListener(String key) {
        synchronized (listeners) {
            listeners.remove(key);
        }
    }

    public Object getActiveListener() {
        return activeListener;
    }

    public Object getConfigOrNull() {
        return activeListener;
    }

    public void setActiveListener(Object listener) {
        this.activeListener = listener;
    }

    public void setConfig(Object listener) {
        setActiveListener(listener);
    }

    public void setViewState(String key, int state) {
        synchronized (viewStates) {
            viewStates.put(key, state);
        }
    }

    public void setTagState(String key, int state) {
        setViewState(key, state);
    }

    public void removeViewState(String key) {
        synchronized (viewStates) {
            viewStates.remove(key);
        }
    }

    public void notifyRemoved(String key) {
        removeViewState(key);
    }

    /** A container that was detached (2) or destroyed (3) gets no new ad. */
    public boolean isShowBlocked(String key) {
        synchronized (viewStates) {
            Integer state = (Integer) viewStates.get(key);
            return state != null && (state == 2 || state == 3);
        }
    }

    public boolean isBusy(String key) {
        return isShowBlocked(key);
    }

    public void bindContainer(ViewGroup viewGroup, String key) {
        synchronized (containers) {
            containers.put(key, new WeakReference(viewGroup));
        }
    }

    public void registerTag(ViewGroup viewGroup, String key) {
        bindContainer(viewGroup, key);
    }

    /**
     * An ad of this manager is now shown in the container: the house ads rotating there are
     * paused, and the placement's ad counts as shown.
     */
    public void pauseAd(ViewGroup viewGroup) {
        NativeAdManager.INSTANCE.pauseAd(viewGroup);
        if (viewGroup != null && viewGroup.getTag() != null) {
            BaseRequestState request = (BaseRequestState) getRequest(viewGroup.getTag().toString());
            if (request != null && request.placement != null) {
                synchronized (consumed) {
                    consumed.add(request.placement);
                }
            }
        }
    }

    public void markShown(ViewGroup viewGroup) {
        pauseAd(viewGroup);
    }

    // Refresh of the ad shown in a container.

    /**
     * After the refresh interval the request is shown again with a fresh load. For a banner
     * manager this goes through showAdInContext, for a native one through loadAdWithCallback.
     */
    public void scheduleRefresh(Context context, BaseRequestState request, Object listener) {
        if (request == null) {
            return;
        }
        final AdPlacement placement = (AdPlacement) request.placement;
        final String key = request.key();
        final WeakReference contextRef = new WeakReference(context);
        final BaseRequestState target = request;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                synchronized (refreshTasks) {
                    refreshTasks.remove(placement);
                }
                synchronized (refreshByKey) {
                    refreshByKey.remove(key);
                }
                Context current = (Context) contextRef.get();
                if (current == null || isShowBlocked(key)) {
                    return;
                }
                target.forceReload = true;
                if (AdHost.this instanceof AdController) {
                    ((AdController) AdHost.this).showAdInContext(current, target, (BaseAdEventListener) listener);
                } else if (AdHost.this instanceof AdComponent) {
                    ((AdComponent) AdHost.this).loadAdWithCallback(current, target, (Callback) listener);
                }
            }
        };
        synchronized (refreshTasks) {
            refreshTasks.put(placement, task);
        }
        synchronized (refreshByKey) {
            refreshByKey.put(key, task);
        }
        MAIN.postDelayed(task, refreshIntervalMillis());
    }

    public void startLoad(Context context, BaseRequestState request, Object listener) {
        scheduleRefresh(context, request, listener);
    }

    public void cancelRefresh(String key) {
        Runnable task;
        synchronized (refreshByKey) {
            task = (Runnable) refreshByKey.remove(key);
        }
        if (task != null) {
            MAIN.removeCallbacks(task);
            synchronized (refreshTasks) {
                refreshTasks.values().remove(task);
            }
        }
    }

    public void clearCache(String key) {
        cancelRefresh(key);
    }

    /** Cancels a reload scheduled after a failed load. */
    public void cancelReload(String key) {
        Runnable task;
        synchronized (reloadByKey) {
            task = (Runnable) reloadByKey.remove(key);
        }
        if (task != null) {
            MAIN.removeCallbacks(task);
        }
    }

    public void clearTimer(String key) {
        cancelReload(key);
    }

    // Keys of containers.

    /** The key of a request's container: its tag, set to a fresh one when missing. */
    public static String getRequestKey(BaseRequestState request) {
        return request == null ? "" : request.key();
    }

    public static String buildKey(BaseRequestState request) {
        return getRequestKey(request);
    }

    /** Stops what is still animating in a container that is being torn down. */
    public static void clearContainer(ViewGroup viewGroup) {
        if (viewGroup != null) {
            viewGroup.clearAnimation();
        }
    }

    /**
     * Services registered for the app (used by mediation code through getService). A service
     * that was never registered is null.
     */
    public static final class Companion {
        private final Services services = new Services();

        public Services getInstance(Context context) {
            return services;
        }
    }

    public static final class Services {
        private final HashMap registry = new HashMap();

        public synchronized <T> T getService(Class<T> type) {
            return type.cast(registry.get(type));
        }
    }
}
