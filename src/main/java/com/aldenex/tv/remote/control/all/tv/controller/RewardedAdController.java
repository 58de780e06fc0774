/*
 * Shows rewarded ads for placements. showUnlockPremiumAd and showBrandListAd pass showAd a
 * placement and a source tag. showAd checks SDK initialisation, the activity, debug mode and
 * whether an ad is ready, then shows the cached RewardedAd. It attaches a content callback and a
 * reward listener that share one request object. Each early exit calls onShowFailed(null) and then
 * setShowing(false) on the listener.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.util.ArrayMap;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.BrandListActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

public abstract class RewardedAdController extends BaseAdController implements AdControllerApi {
    public ArrayMap listenerMap;

    @Override
    public final AdLoaderBase createAdLoader(AdPlacement adPlacement, boolean useCache) {
        return new ProxyBuffer(adPlacement, useCache);
    }

    public final AdCallback3 getListener(AdPlacement placement) {
        // Lookups lock the map itself, so any code that writes listenerMap must synchronize on the
        // same object.
        synchronized (this.listenerMap) {
            return (AdCallback3) this.listenerMap.get(placement);
        }
    }

    public final void showAd(Activity activity, AdPlacement placement, String source, AdCallback3 listener) {
        // The instance must be an AdManager2; otherwise this cast throws ClassCastException before
        // anything is reported.
        AdManager2 manager = (AdManager2) this;
        AdManager2.getInstance();
        NoOpSubclass request = new NoOpSubclass();
        request.placement = placement;
        request.source = source;
        request.active = true;
        AdsConfig config = MobileAdsHelper.INSTANCE;
        if (!config.isInitialized()) {
            decrypt(new byte[]{55, 126, 35, -2, -76, 68, -77, -33, 36, 127, 116, -10, -75, 0, -93, -43, 4, 121, 56, -6,
                    -26, 97, -70, -41, 36, 127}, new byte[]{101, 27, 84, -97, -58, 32, -42, -69});
            listener.onShowFailed(null);
            listener.setShowing(false);
            return;
        }
        Reference weakReference = new WeakReference(activity);
        // Exits early when the activity has already been collected or no placement was given,
        // because both loading and showing need them.
        if (weakReference.get() == null || request.placement == null) {
            decrypt(new byte[]{-120, 67, -60, 59, 102, -65, 94, 68, -101, 66, -109, 45, 114, -124, 88, 79, -76, 82,
                    -42, 34, 96, -5, 71, 0, -101, 66, -6, 62, 103, -5, 6, 0, -76, 83, -33, 54},
                    new byte[]{-38, 38, -77, 90, 20, -37, 59, 32});
            listener.onShowFailed(null);
            listener.setShowing(false);
            return;
        }
        // The request is reported with the caller's source tag, for example Reward_BrandList. It
        // is reported before the debug and readiness checks, so requests that later fail those
        // checks are still recorded.
        AdReporter.report(config.context.getApplicationContext(), (AdPlacement) request.placement, (String) request.source, "ReqShow");
        if (BaseAdController.debugMode) {
            decrypt(new byte[]{49, 68, -25, -7, 34, -105, 17, -111, 34, 69, -80, -34, 37, -97, 24, -122, 0, 83, -11,
                    -3, 62, -45, 53, -111, 67, 72, -29, -72, 35, -101, 27, -126, 10, 79, -9, -72, 62, -100, 3},
                    new byte[]{99, 33, -112, -104, 80, -13, 116, -11});
            listener.onShowFailed(null);
            listener.setShowing(false);
            return;
        }
        RewardedAdWrapper wrapper;
        if (manager.getWrapper((AdPlacement) request.placement) != null) {
            wrapper = (RewardedAdWrapper) manager.getWrapper((AdPlacement) request.placement);
        } else {
            wrapper = null;
        }
        // When no wrapper is cached or canShow refuses, this starts a load for the placement with
        // the application context so a later call can find an ad. The current call still fails.
        if (wrapper == null || !manager.canShow((AdPlacement) request.placement)) {
            decrypt(new byte[]{-53, 17, -113, 64, 70, 49, -55, 110, -40, 16, -40, 71, 85, 60, -64, 42, -19, 27, -40,
                    82, 92, 58, -37, 42, -93, 84, -108, 78, 85, 49, -19, 110, -48, 18, -74, 78, 64, 25, -61, 107, -3,
                    17, -100}, new byte[]{-103, 116, -8, 33, 52, 85, -84, 10});
            manager.loadAd(((Activity) weakReference.get()).getApplicationContext(), (AdPlacement) request.placement, null);
            listener.onShowFailed(null);
            listener.setShowing(false);
            return;
        }
        decrypt(new byte[]{0, 95, 61, -59, 102, -18, -9, -24, 19, 94, 106, -9, 124, -27, -27, -84, 19, 126, 106, -41,
                97, -23, -15, -23, 33, 73, 44, -47, 120, -26, -21}, new byte[]{82, 58, 74, -92, 20, -118, -110, -116});
        RewardedAd rewardedAd = wrapper.ad;
        if (rewardedAd != null) {
            rewardedAd.setImmersiveMode(false);
        }
        // The activity is checked again through a new weak reference just before showing, and the
        // content callback keeps this reference instead of the activity.
        WeakReference weakReference2 = new WeakReference(activity);
        if (weakReference2.get() == null || request.placement == null) {
            decrypt(new byte[]{-98, 69, 33, 70, -120, 58, 99, -24, -115, 68, 118, 80, -100, 1, 101, -29, -94, 84, 51,
                    95, -114, 126, 122, -84, -115, 68, 31, 67, -119, 126, 59, -84, -94, 85, 58, 75},
                    new byte[]{-52, 32, 86, 39, -6, 94, 6, -116});
            listener.onShowFailed(null);
            listener.setShowing(false);
            return;
        }
        // The listener receives onShown before show is called, with a new wrapper around the same
        // ad.
        listener.onShown(new RewardedAdWrapper(rewardedAd));
        rewardedAd.setFullScreenContentCallback(new RewardedContentCallback(manager, request, weakReference2, listener, rewardedAd));
        // This object is passed to show as its reward listener and shares the manager and request
        // with the content callback.
        MultiRoleHolder rewardListener = new MultiRoleHolder(manager, request);
        rewardedAd.show((Activity) weakReference2.get(), rewardListener);
    }

    // Decodes an XOR-obfuscated UTF-8 string.
    private static String decrypt(byte[] data, byte[] key) {
        // Each data byte is XORed with key[i % key.length], so with an 8-byte key data[8] uses
        // key[0]. data is changed in place, and non-empty data with an empty key throws at key[0].
        int k = 0;
        for (int i = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public final void showUnlockPremiumAd(Activity activity, AdPlacement adPlacement, AdCallback3 listener) {
        showAd(activity, adPlacement, "Reward_UnlockPremium", listener);
    }

    @Override
    public final boolean isLoaded() {
        // Returns whether the default placement of the AdManager2 singleton can be shown now. This
        // is the same placement showBrandListAd uses.
        return canShow(AdManager2.getInstance().placement);
    }

    @Override
    public final void showBrandListAd(BrandListActivity activity, AdCallback3 listener) {
        showAd(activity, AdManager2.getInstance().placement, "Reward_BrandList", listener);
    }
}
