package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Features unlocked for this run of the app by watching a rewarded ad: casting web videos and
 * online images, and screen mirroring. Set by the rewarded-ad handler, read where those features
 * start.
 */
public final class UnlockFlags {
    public static boolean castUnlocked;
    public static boolean mirrorUnlocked;

    private UnlockFlags() {
    }
}
