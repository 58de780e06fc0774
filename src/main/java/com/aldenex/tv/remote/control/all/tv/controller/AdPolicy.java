package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A policy of the ad framework. isAllowed tells whether ads may be requested now.
 */
public interface AdPolicy {
    default boolean isAllowed() {
        return !AppUtils.isPremium();
    }
}
