package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The interstitial ad requested at start (its placement).
 */
public final class AdRequestConfig {
    public AdPlacement placement;
}
