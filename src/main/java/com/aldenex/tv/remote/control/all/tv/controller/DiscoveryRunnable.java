/*
 * Defers one of two static SSDPDiscoveryProvider calls on a provider and DeviceInfo2 captured at
 * construction, so the call can be handed to any thread or executor as a Runnable.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.connectsdk.discovery.provider.SSDPDiscoveryProvider;

public final class DiscoveryRunnable implements Runnable {
    public final int kind;
    public final SSDPDiscoveryProvider provider;
    public final DeviceInfo2 device;

    public DiscoveryRunnable(SSDPDiscoveryProvider provider, DeviceInfo2 device, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.device = device;
    }

    @Override
    public final void run() {
        // kind 0 calls c with the provider and device, and any other kind calls b with the same
        // two arguments.
        switch (this.kind) {
            case 0: {
                DeviceInfo2 deviceInfo = this.device;
                SSDPDiscoveryProvider.c(this.provider, deviceInfo);
                return;
            }
            default: {
                DeviceInfo2 deviceInfo = this.device;
                SSDPDiscoveryProvider.b(this.provider, deviceInfo);
                return;
            }
        }
    }
}
