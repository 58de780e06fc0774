package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;

/**
 * Listener of a banner shown in a screen: told when the banner loaded or failed, asked for the
 * layout adapter of house ads shown meanwhile, told about clicks. The screens name the adapter
 * method differently, so createAdapter, createAdRequest and createAdView forward in a ring.
 */
public interface AdEventListener3 extends AdapterSource, BaseAdEventListener {
    default void onAdLoaded(AdEvent event) {
    }

    default void onAdFailed(TypeTaggedHelper result) {
    }

    default void onAdClicked() {
    }

    default void onLoaded(AdEvent event) {
        onAdLoaded(event);
    }

    default void onFailed(TypeTaggedHelper result) {
        onAdFailed(result);
    }

    @Override
    default AdAdapter createAdapter(List list) {
        return createAdRequest(list);
    }

    default AdAdapter createAdRequest(List list) {
        return createAdView(list);
    }

    default AdAdapter createAdView(List list) {
        return createAdapter(list);
    }
}
