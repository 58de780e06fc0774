package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;

/**
 * Listener of the house ads NativeAdManager shows in a container: asked for the layout adapter,
 * told when ads are there or unavailable, and when the container is destroyed. Alternate names of
 * the same events forward to one another.
 */
public interface AdListener extends AdapterSource {
    default AdAdapter getAdapter(List ads) {
        return createAdapter(ads);
    }

    default void onAdsLoaded(AdEvent ads) {
        onAdEvent(ads);
    }

    default void onAdEvent(AdEvent ads) {
    }

    default void onAdUnavailable(TypeTaggedHelper result) {
        onCallback(result);
    }

    default void onCallback(TypeTaggedHelper result) {
    }

    default void onAdClicked() {
    }

    default void onDestroy() {
    }
}
