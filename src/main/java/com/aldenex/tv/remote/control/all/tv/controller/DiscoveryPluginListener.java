package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;

/**
 * Connection events of one TV (a TvDevice), as its services report them.
 */
public interface DiscoveryPluginListener {
    /** Capabilities were added to or removed from the device. */
    void onDevicesUpdated(TvDevice tvDevice, ArrayList added, ArrayList removed);

    /** A service of the device asks to be paired, with the given pairing type. */
    void onServiceConnected(TvDevice tvDevice, com.connectsdk.service.y service, ServiceDescription pairingType);

    /** The device was disconnected. */
    void onServiceFound(TvDevice tvDevice);

    /** Connecting failed. */
    void onServiceLost(TvDevice tvDevice, HttpError httpError);

    /** Every service of the device is connected and ready. */
    void onServiceReady(TvDevice tvDevice);
}
