package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

/**
 * Ad controller contract. The banner manager uses the container operations of AdComponent and
 * showAd; full-screen controllers (and TypeDispatcher, which forwards to one) use initialize,
 * loadAd, isReady, isActive and launchAd. Each implementer overrides the part it serves.
 */
public interface AdController extends AdComponent {
    default AdSettings getAdSettings() {
        return null;
    }

    default void showAdInContext(Context context, BaseRequestState request, BaseAdEventListener listener) {
    }

    /** Shows a banner for placement in viewGroup; scene names the screen for analytics. */
    default void showAd(Activity activity, ViewGroup viewGroup, AdPlacement placement, String scene, AdEventListener3 listener) {
    }

    default void loadBanner(Activity activity, ViewGroup viewGroup, AdPlacement placement, String scene, AdEventListener3 listener) {
        showAd(activity, viewGroup, placement, scene, listener);
    }

    default void initialize(Context context, InitConfig config, LoadCallback callback) {
    }

    default void loadAd(Context context, LoadConfig config, LoadCallback callback) {
    }

    default boolean isReady() {
        return false;
    }

    default boolean isActive() {
        return false;
    }

    default void applyDialog(Activity activity, Dialog dialog, DispatchingListener listener) {
    }

    default void attachActivity(FragmentActivity activity) {
    }

    /**
     * Shows a full-screen ad; the callback's onResult gets true when it has closed. Without one the
     * callback gets the error result and then onResult(false), so the screen carries on.
     */
    default void launchAd(Activity activity, String placement, ReactiveMarker callback) {
        if (callback != null) {
            callback.onAdLoaded2(new TypeTaggedHelper(8));
            callback.onResult(false);
        }
    }
}
