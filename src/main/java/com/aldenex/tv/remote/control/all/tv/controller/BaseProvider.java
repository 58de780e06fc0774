package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;

/**
 * Receives the result of a native ad request for a container: the loaded ad (onAdReady, also
 * called onAdDisplayed), the failure result (onResult, also called onRequestResult) and clicks,
 * and supplies the layout adapter of house ads shown meanwhile. Each pair of names forwards to the
 * other, so a provider overrides one of them.
 */
public interface BaseProvider {
    default void onAdReady(AdEvent event) {
        onAdDisplayed(event);
    }

    default void onAdDisplayed(AdEvent event) {
        onAdReady(event);
    }

    default void onResult(TypeTaggedHelper result) {
        onRequestResult(result);
    }

    default void onRequestResult(TypeTaggedHelper result) {
        onResult(result);
    }

    default AdAdapter buildAdSlots(List ads) {
        return null;
    }

    default void onAdClicked() {
    }
}
