package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Listener of one ad's life: load, failure, show, click, impression and close. Every method has an
 * empty default, so a listener overrides only the events it reacts to.
 */
public interface AdEventListener2 {
    default void onAdLoaded() {
    }

    default void onAdLoaded2(TypeTaggedHelper result) {
    }

    default void onAdFailedToLoad2(AdEvent event) {
    }

    default void onAdFailed(AdFailure failure) {
    }

    default void onAdReady(AdInfo info) {
    }

    default void onAdRevenue(AdRevenue revenue) {
    }

    default void onAdShowed() {
    }

    default void onAdClicked() {
    }

    default void onAdImpression() {
    }

    default void onAdClosed() {
    }

    default void onAdStateChanged(boolean showing) {
    }

    /**
     * The follow-up action of a remote key: DisplayUtils' key methods (dispatchKey, handleKey,
     * onKeyPressed, ...) run it after counting the press. In the first commit this interface had only
     * this one method; each implementing class names it its own way (showChannelPopup, refreshRemote,
     * startVoiceRecognition, requestVoicePermission, ...), which must be renamed to runKeyAction.
     */
    default void runKeyAction() {
    }
}
