/*
 * Keeps the app's named placements as static objects shared by every ad manager. Several fields
 * point at one object, so a state set through one name is seen under all its other names. For
 * example, setState(1) on banner also shows on BANNER, bannerId and mirrorBanner, because all four
 * are the same AdUnit.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The app's ad placements, by name. The ad unit ids come from the remote ad configuration, which
 * this build does not fetch, so they start empty and every load of them ends at once as failed.
 */
public final class AdPlacement2 {
    public static final AdPlacement defaultPlacement = new AdPlacement("Inter_Default", "");
    public static final AdPlacement openAdPlacement = new AdPlacement("OpenAd", "");
    public static final AdPlacement cachePlacement = new AdPlacement("Banner_Cache", "");
    public static final AdPlacement fallbackPlacement = new AdPlacement("Native_Fallback", "");
    public static final AdPlacement timestampPlacement = new AdPlacement("Native_Timestamp", "");
    public static final AdPlacement REWARD = new AdPlacement("Reward", "");
    /**
     * preloadUnitId is the Reward object itself, so preloading through it changes Reward's state
     * and load time.
     */
    public static final AdPlacement preloadUnitId = REWARD;
    public static final AdPlacement BANNER = new AdPlacement("Banner", "");
    public static final AdPlacement banner = BANNER;
    public static final AdPlacement bannerId = BANNER;
    public static final AdPlacement bannerUnitId = BANNER;
    public static final AdPlacement bannerPlacement = BANNER;
    public static final AdPlacement mirrorBanner = BANNER;
    /**
     * The four adaptive names below share one AdUnit, kept apart from the plain Banner one.
     */
    public static final AdPlacement ADAPTIVE_BANNER = new AdPlacement("Adaptive_Banner", "");
    public static final AdPlacement ADAPTIVE = ADAPTIVE_BANNER;
    public static final AdPlacement BANNER_ADAPTIVE = ADAPTIVE_BANNER;
    public static final AdPlacement adaptiveBanner = ADAPTIVE_BANNER;
    /**
     * "NavSmall" serves the brand list and both Wi-Fi chooser names, so one screen's load state is
     * visible to the others.
     */
    public static final AdPlacement NATIVE_SMALL = new AdPlacement("NavSmall", "");
    public static final AdPlacement nativeSmall = NATIVE_SMALL;
    public static final AdPlacement nativePlacement = NATIVE_SMALL;
    public static final AdPlacement brandList = NATIVE_SMALL;
    public static final AdPlacement chooseWifi = NATIVE_SMALL;
    public static final AdPlacement chooseWifiNative = NATIVE_SMALL;

    /**
     * The private constructor lets this class hold constants only and never be instantiated.
     */
    private AdPlacement2() {
    }
}
