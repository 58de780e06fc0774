/*
 * A discovery plugin listener that ignores every event except onServiceReady. There it stores the
 * ready device's MediaPlayerCapability and MediaControl capabilities in ConnectionManager's static
 * fields.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;
import java.util.HashMap;

public final class DiscoveryPluginSetup implements DiscoveryPluginListener {
    @Override
    public final void onDevicesUpdated(TvDevice tvDevice, ArrayList arrayList, ArrayList arrayList2) {
    }

    @Override
    public final void onServiceConnected(TvDevice tvDevice, com.connectsdk.service.y service, ServiceDescription serviceDescription) {
    }

    @Override
    public final void onServiceFound(TvDevice tvDevice) {
    }

    @Override
    public final void onServiceLost(TvDevice tvDevice, HttpError httpError) {
    }

    @Override
    public final void onServiceReady(TvDevice tvDevice) {
        HashMap hashMap = ConnectionManager.connectionsByIp;
        // Each ready device overwrites both fields, so the last device to become ready is the one
        // whose capabilities are used.
        ConnectionManager.transport = (MediaPlayerCapability) tvDevice.getCapability(MediaPlayerCapability.class);
        ConnectionManager.channel = (MediaControl) tvDevice.getCapability(MediaControl.class);
    }
}
