/*
 * Adapts two static AppLovinNativeAdImpl helpers to one Function, with type choosing which helper
 * apply calls on the stored ad.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import org.json.JSONArray;

public final class NativeAdFunction implements Function
{
    public final int type;
    public final AppLovinNativeAdImpl adImpl;
    
    public NativeAdFunction(final AppLovinNativeAdImpl adImpl, final int type) {
        this.type = type;
        this.adImpl = adImpl;
    }
    
    @Override
    public final Object apply(final Object o) {
        // Type 0 expects a com.applovin.impl.y4 argument and any other type expects a JSONArray;
        // an argument of the wrong type throws ClassCastException.
        switch (this.type) {
            default: {
                return AppLovinNativeAdImpl.d(this.adImpl, (JSONArray)o);
            }
            case 0: {
                return AppLovinNativeAdImpl.a(this.adImpl, (com.applovin.impl.y4)o);
            }
        }
    }
}
