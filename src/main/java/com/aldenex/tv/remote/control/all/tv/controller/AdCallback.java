package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;

/**
 * Callback of an ad a screen asked for: onAdFinished when an interstitial is over (or there was
 * none). As the provider of a native ad request it supplies the ad layouts (kind 0: the brand
 * list's small native ad).
 */
public class AdCallback implements ConfigProvider {
    public final int kind;

    public AdCallback() {
        this(-1);
    }

    public AdCallback(int kind) {
        this.kind = kind;
    }

    public void onAdFinished() {
    }

    @Override
    public AdAdapter getConfig() {
        return new DefaultAdAdapter(kind);
    }

    /** The native ad was shown: nothing more to do (BaseProvider's paired defaults would call each other forever). */
    @Override
    public void onAdDisplayed(AdEvent event) {
    }

    /** The native ad request failed (no fill): the view stays as it is. */
    @Override
    public void onRequestResult(TypeTaggedHelper result) {
    }

    @Override
    public AdAdapter buildAdSlots(List ads) {
        return new SlotAdapter(kind);
    }
}
