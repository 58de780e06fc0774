/*
 * Relays the ad SDK's load result for one placement, whether it succeeded or failed. The owning
 * BaseAdController is told first. Then a load state is recorded on the AdPlacement held in
 * adHolder.payload, and finally the optional AdLoadListener is called. Both callbacks cast
 * adHolder.payload to AdPlacement, so any other payload type throws ClassCastException. The
 * Context is held only weakly, so a reload after a failure is skipped once that Context has been
 * collected.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class AdLoadCallbackImpl extends AdLoadCallback {
    /**
     * May be null; both callbacks check for null before calling it, so a missing listener only
     * drops the notification.
     */
    public final AdLoadListener listener;
    public final AdLoaderBase adHolder;
    /**
     * A WeakReference does not keep the Context reachable; when get() returns null, the reload
     * branch in onAdFailedToLoad is not taken.
     */
    public final WeakReference contextRef;
    public final BaseAdController owner;

    public AdLoadCallbackImpl(BaseAdController baseAdController, AdLoaderBase adLoaderBase, WeakReference weakReference, AdLoadListener adLoadListener) {
        this.owner = baseAdController;
        this.adHolder = adLoaderBase;
        this.contextRef = weakReference;
        this.listener = adLoadListener;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        BaseAdController currentRef = this.owner;
        Object logger = currentRef.logger;
        // Decodes a message string; the result is not used further
        byte[] encoded = {78, -41, 30, 119, 20, 40, 30, 78, 68, -35, 11, 124, 30, 38, 22, 70};
        byte[] key = {33, -71, 95, 19, 82, 73, 119, 34};
        int i = 0;
        int keyIndex = 0;
        while (i < 16) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            encoded[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        AdLoaderBase adLoaderBase = this.adHolder;
        // The owner's failure handling runs before the placement's state is set to 2; onAdLoaded
        // sets state 1 after the owner's success handling, in the same order.
        currentRef.handleLoadFailure((AdPlacement) adLoaderBase.payload);
        ((AdPlacement) adLoaderBase.payload).setLoadState(2);
        // A reload needs all three conditions: a non-empty ad unit id, a Context that is still
        // reachable, and a config that enables the RELOAD key.
        boolean empty = TextUtils.isEmpty(((AdPlacement) adLoaderBase.payload).getAdUnitId());
        if (!empty) {
            Reference reference = this.contextRef;
            if (reference.get() != null && ((AdConfig) currentRef.getConfig()).isEnabled(MobileAdsHelper.RELOAD.getKey())) {
                Context context = (Context) reference.get();
                AdPlacement adPlacement = (AdPlacement) adLoaderBase.payload;
                loadAdError.getCode();
                currentRef.reloadAd(context, adLoaderBase, null, adPlacement);
            }
        }
        AdPlacement adPlacement2 = (AdPlacement) adLoaderBase.payload;
        if (loadAdError != null) {
            loadAdError.getCode();
        }
        // Runs whether or not a reload was started above, so the placement is notified of every
        // failure.
        adPlacement2.notifyLoadFailed();
        AdLoadListener listener = this.listener;
        if (listener != null) {
            // The listener gets null when the SDK passed no error; otherwise it gets a LoadError
            // built with 8, whatever the SDK's code is.
            LoadError loadError = null;
            if (loadAdError != null) {
                loadAdError.getCode();
                loadError = new LoadError(8);
            }
            listener.onAdFailedToLoad(loadError);
        }
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(Object obj) {
        // The SDK's object is cast to AdEvent, so any other loaded type throws ClassCastException
        // here.
        AdEvent adEvent = (AdEvent) obj;
        BaseAdController currentRef = this.owner;
        Object logger = currentRef.logger;
        // Decodes a message string; the result is not used further
        byte[] encoded = {82, 56, -73, 12, -71, -68, 74, -56, 88, 50};
        byte[] key = {61, 86, -10, 104, -11, -45, 43, -84};
        int i = 0;
        int keyIndex = 0;
        while (i < 10) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            encoded[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        AdLoaderBase adLoaderBase = this.adHolder;
        currentRef.handleLoadSuccess((AdPlacement) adLoaderBase.payload, adEvent);
        ((AdPlacement) adLoaderBase.payload).setLoadState(1);
        // A fresh random UUID is assigned only while loadId is empty, so an id already set on the
        // placement is kept.
        if (((String) ((AdPlacement) adLoaderBase.payload).loadId).isEmpty()) {
            ((AdPlacement) adLoaderBase.payload).loadId = UUID.randomUUID().toString();
        }
        // The event is marked loaded before the listener receives it.
        adEvent.markLoaded();
        AdLoadListener listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded(adEvent);
        }
    }
}
