/*
 * Builds a VungleApiClient from the adapter factory's context plus a ClientPlatform and
 * ClientPreferences that the factory gets or builds. Each create call returns a new client.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.vungle.ads.internal.network.VungleApiClient;

public final class VungleApiClientFactory extends BaseAdFactory {
    final AdapterFactory adapterFactory;

    public VungleApiClientFactory(AdapterFactory adapterf) {
        super(adapterf, false, 1, null);
        adapterFactory = adapterf;
    }

    @Override
    public VungleApiClient create() {
        AdapterFactory adapterf = this.adapterFactory;
        return new VungleApiClient(adapterf.ctx, (ClientPlatform) adapterf.getOrBuild(ClientPlatform.class), (ClientPreferences) adapterf.getOrBuild(ClientPreferences.class));
    }
}
