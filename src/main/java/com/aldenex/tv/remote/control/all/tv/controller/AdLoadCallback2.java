package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Callback of the rewarded ad preload of a screen (kind 0: the brand list); the ad is shown later
 * from the unlock dialog, so the result needs no action here.
 */
public final class AdLoadCallback2 implements AdRequestCallback {
    public final Object activity;
    public final int kind;

    public AdLoadCallback2(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
