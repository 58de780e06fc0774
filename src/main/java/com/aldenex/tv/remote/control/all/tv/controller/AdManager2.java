package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.mbridge.msdk.out.SDKInitStatusListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The rewarded-ad manager (RewardedAdController) behind AdLoader2 (ConfigRegistry.current): one
 * shared instance serves the "Reward" placement, keeps one loaded ad per placement (getWrapper),
 * loads queued one at a time (loadAd / loadNext), the screen listeners by placement (listenerMap)
 * and the load callbacks of BaseAdController. A load goes to the ads SDK (RewardedAd.load); its
 * result reaches RewardedAdLoadListener. Built with kind 17 it is also the Mintegral SDK's init
 * listener that hands the result to the AdMob mediation callback.
 */
public final class AdManager2 extends RewardedAdController implements SDKInitStatusListener {
    private static AdManager2 instance;

    public final InitializationCompleteCallback initCallback;
    public final int kind;
    public AdPlacement placement = AdPlacement2.REWARD;
    public Object tag = "AdManager2";
    /** Told once the next rewarded ad has loaded; cleared after that. */
    public AdResultCallback pendingCallback;

    private final HashMap wrappers = new HashMap();
    private final ArrayList pending = new ArrayList();

    public AdManager2() {
        this(null, 0);
    }

    public AdManager2(InitializationCompleteCallback initCallback, int kind) {
        this.initCallback = initCallback;
        this.kind = kind;
        this.listenerMap = new ArrayMap();
    }

    public static synchronized AdManager2 getInstance() {
        if (instance == null) {
            instance = new AdManager2();
        }
        return instance;
    }

    public AdLoadCallbackImpl getCallback(AdPlacement placement) {
        return getLoadCallback(placement);
    }

    /** The loaded, not yet shown ad of the placement (a RewardedAdWrapper), or null. */
    public synchronized Object getWrapper(AdPlacement placement) {
        return wrappers.get(placement);
    }

    /** A loaded ad is there and the user gets ads (premium users get none). */
    @Override
    public boolean canShow(AdPlacement placement) {
        return placement != null && getWrapper(placement) != null && !AppUtils.isPremium();
    }

    /** The load of the placement has ended (loaded or failed). */
    public synchronized void removePending(AdPlacement placement) {
        pending.remove(placement);
        resetLoadState(placement);
    }

    /** Starts the next queued load, if any. */
    public void loadNext() {
        AdPlacement next;
        synchronized (this) {
            if (pending.isEmpty()) {
                return;
            }
            next = (AdPlacement) pending.get(0);
        }
        AdsConfig config = MobileAdsHelper.INSTANCE;
        if (config.isInitialized() && config.context != null) {
            startLoad(config.context.getApplicationContext(), next);
        }
    }

    /**
     * Queues a load of the placement. Without an ad unit id, for premium users or before the ads
     * SDK is initialized nothing is loaded and the listener gets the error result at once. An ad
     * already loaded goes to the listener at once.
     */
    @Override
    public void loadAd(Context context, AdPlacement placement, AdRequestListener listener) {
        AdsConfig config = MobileAdsHelper.INSTANCE;
        if (context == null || placement == null || TextUtils.isEmpty(placement.getAdUnitId()) || AppUtils.isPremium() || !config.isInitialized()) {
            if (listener != null) {
                listener.onError(new TypeTaggedHelper(8));
            }
            return;
        }
        Object loaded = getWrapper(placement);
        if (loaded != null) {
            if (listener != null) {
                listener.onLoaded(loaded);
            }
            return;
        }
        if (listener != null) {
            // A listener of an earlier request still waiting for this load is told too.
            AdResultCallback earlier = pending.contains(placement) ? this.pendingCallback : null;
            this.pendingCallback = ad -> {
                if (earlier != null) {
                    earlier.onReady(ad);
                }
                listener.onLoaded(ad);
            };
        }
        boolean first;
        synchronized (this) {
            if (pending.contains(placement) || wrappers.get(placement) != null) {
                return;
            }
            pending.add(placement);
            first = pending.size() == 1;
        }
        if (first) {
            startLoad(context, placement);
        }
    }

    private void startLoad(Context context, final AdPlacement placement) {
        placement.setState(0);
        final RewardedAdLoadListener loadListener = new RewardedAdLoadListener(this, (ProxyBuffer) createAdLoader(placement, false));
        RewardedAd.load(context.getApplicationContext(), placement.getAdUnitId().trim(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                synchronized (AdManager2.this) {
                    wrappers.put(placement, new RewardedAdWrapper((RewardedAd) ad));
                }
                placement.setState(1);
                loadListener.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                loadListener.onAdFailedToLoad(error);
            }
        });
    }

    /** A shown (or failed) ad is used up. */
    public synchronized void consume(AdPlacement placement) {
        wrappers.remove(placement);
    }

    // Kind 17: the Mintegral SDK's init result for the mediation adapter.
    @Override
    public void onInitSuccess() {
        if (this.initCallback != null) {
            this.initCallback.onInitializationSucceeded();
        }
    }

    @Override
    public void onInitFail(String message) {
        if (this.initCallback != null) {
            this.initCallback.onInitializationFailed(message);
        }
    }
}
