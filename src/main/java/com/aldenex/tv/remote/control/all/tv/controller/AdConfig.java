package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.HashMap;
import java.util.Map;

/**
 * Ad settings of one kind: a native ad unit (its placement) for the native ad views, or the
 * remote switches of the ad framework (flags). The static fields name the app's ad units.
 */
public final class AdConfig {
    public static final AdConfig CHOOSE_WIFI_AD = new AdConfig(AdPlacement2.chooseWifiNative);
    public static final AdConfig nativeUnitId = new AdConfig(AdPlacement2.NATIVE_SMALL);
    public static final AdPlacement bannerId = AdPlacement2.ADAPTIVE_BANNER;
    public static final AdPlacement bannerIds = AdPlacement2.ADAPTIVE_BANNER;
    public static final AdPlacement defaultBanner = AdPlacement2.ADAPTIVE_BANNER;
    public static final AdPlacement remoteBannerId = AdPlacement2.ADAPTIVE_BANNER;

    public final AdPlacement placement;
    public final Map flags;

    public AdConfig(AdPlacement placement) {
        this.placement = placement;
        this.flags = new HashMap();
    }

    public AdConfig(Map flags) {
        this.placement = null;
        this.flags = flags;
    }

    public String getAdUnitId() {
        return placement == null ? "" : placement.getAdUnitId();
    }

    /** A switch without a value is off. */
    public boolean isEnabled(String key) {
        Object value = flags.get(key);
        return value instanceof Boolean && (Boolean) value;
    }
}
