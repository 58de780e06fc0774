package com.vungle.ads.internal.network;

/* Stand-in for the Vungle SDK internal VungleApiClient: only the members the merged classes call; does nothing. */
public class VungleApiClient {
    public VungleApiClient() {  }
    public VungleApiClient(android.content.Context p0, com.aldenex.tv.remote.control.all.tv.controller.ClientPlatform p1, com.aldenex.tv.remote.control.all.tv.controller.ClientPreferences p2) {  }
}
