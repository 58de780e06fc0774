package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Told when a TV appears on or disappears from the network.
 */
public interface DeviceDiscoveryCallback {
    void onDeviceFound(TvListDevice device);

    void onDeviceLost(TvListDevice device);
}
