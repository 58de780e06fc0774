package com.inmobi.commons.core.configs;

/* Stand-in for the com.inmobi.commons.core.configs SDK: only the members the app calls; no network, no real SDK. */
public class AdConfig {
    public static Object bannerId;
    public static Object bannerIds;
    public static Object defaultBanner;
    public static Object nativeUnitId;
    public static Object remoteBannerId;
}
