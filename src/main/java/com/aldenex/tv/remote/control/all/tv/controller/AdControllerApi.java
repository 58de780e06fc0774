package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.content.Context;

import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.BrandListActivity;

/**
 * A full-screen (rewarded) ad controller as the screens use it, also the settings node of the
 * app-open manager. showAd and showUnlockPremiumAd, and the two ways of showing the brand-list
 * ad, forward to each other; a controller overrides one of each pair.
 */
public interface AdControllerApi extends AdLoadable {
    default boolean isLoaded() {
        return false;
    }

    default void showAd(Activity activity, AdPlacement placement, AdCallback3 callback) {
        showUnlockPremiumAd(activity, placement, callback);
    }

    default void showUnlockPremiumAd(Activity activity, AdPlacement placement, AdCallback3 callback) {
        showAd(activity, placement, callback);
    }

    default void showAd(BrandListActivity activity, AdCallback3 callback) {
        showBrandListAd(activity, callback);
    }

    default void showBrandListAd(BrandListActivity activity, AdCallback3 callback) {
        showAd(activity, callback);
    }

    default void loadWithRequest(Context context, BaseRequestState request, AdRequestCallback callback) {
    }
}
