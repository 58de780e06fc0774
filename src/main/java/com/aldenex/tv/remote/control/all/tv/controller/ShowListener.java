package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;

/**
 * House-ad listener of a container waiting for its native ad (AdManagerFallback): the house ads
 * shown meanwhile use the provider's layout adapter.
 */
public final class ShowListener implements AdListener {
    public final AdManagerFallback host;
    public final ConfigProvider provider;
    public final AdSlotState state;
    public final String key;

    public ShowListener(AdManagerFallback host, ConfigProvider provider, AdSlotState state, String key, AdSlotState request) {
        this.host = host;
        this.provider = provider;
        this.state = state;
        this.key = key;
    }

    @Override
    public AdAdapter createAdapter(List ads) {
        return provider == null ? null : provider.buildAdSlots(ads);
    }

    @Override
    public void onAdClicked() {
        if (provider != null) {
            provider.onAdClicked();
        }
    }
}
