/*
 * Maps an integer price to the first PriceBucket whose range contains it, with a fixed fallback.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PriceTierLookup {
    private PriceTierLookup() {}
    public PriceTierLookup(DefaultConstructorMarker unused) {
        this();
    }

    public final PriceBucket fromPrice$vungle_ads_release(int price) {
        PriceBucket[] entries = PriceBucket.values();
        int length = entries.length;
        PriceBucket tier = null;
        for (int i = 0; i < length; i++) {
            PriceBucket candidate = entries[i];
            NumberRange range = candidate.getRange();
            // Both ends are inclusive and the scan follows declaration order, so a price in two
            // ranges goes to the earlier bucket.
            if (price <= range.end && range.start <= price) {
                tier = candidate;
                break;
            }
        }
        // A price inside no range falls back to UNDER_100K.
        if (tier == null) {
            tier = PriceBucket.UNDER_100K;
        }
        return tier;
    }
}
