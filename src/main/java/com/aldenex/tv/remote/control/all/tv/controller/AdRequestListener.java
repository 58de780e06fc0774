package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Result of a full-screen ad load requested by a screen: onLoaded with the ad, onError with the
 * reason (code 8 when no controller is there).
 */
public interface AdRequestListener {
    default void onLoaded(Object ad) {
    }

    default void onError(TypeTaggedHelper result) {
    }
}
