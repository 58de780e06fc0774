/*
 * Keeps the single active TV connection in static fields and switches it to a device chosen by IP
 * address. connectTo ignores an empty address and does nothing when the current device is still
 * connected at the same IP. Otherwise it disconnects the old device, clears the session fields,
 * looks up the new device in connectionsByIp and starts a background thread that connects it with
 * the shared listener attached.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConnectionManager {
    public static TvDevice activeConnection;
    public static final HashMap connectionsByIp = new HashMap();
    public static String currentIp = "";
    public static MediaControl channel;
    public static final DiscoveryPluginSetup sharedListener = new DiscoveryPluginSetup();
    public static MediaPlayerCapability transport;
    public static MediaSession handler;

    public static void connectTo(String remoteDeviceIp) {
        Intrinsics.checkNotNullParameter(remoteDeviceIp, "remoteDeviceIp");
        if (remoteDeviceIp.length() == 0) {
            return;
        }
        TvDevice connected = activeConnection;
        // Reconnects when there is no device, when it has dropped, or when a different IP is
        // requested.
        if (connected == null || !connected.isConnected() || !remoteDeviceIp.equals(currentIp)) {
            TvDevice previous = activeConnection;
            if (previous != null) {
                previous.disconnect();
            }
            // Cleared before the lookup, so an IP absent from the map leaves no active device and
            // null transport and channel.
            activeConnection = null;
            transport = null;
            channel = null;
            currentIp = remoteDeviceIp;
            if (remoteDeviceIp.length() > 0) {
                TvDevice device = (TvDevice) connectionsByIp.get(currentIp);
                activeConnection = device;
                if (device != null) {
                    // The stored device is disconnected before reconnecting and given a fresh
                    // listener list, so only sharedListener is attached afterwards.
                    device.disconnect();
                    CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList();
                    device.listeners = copyOnWriteArrayList;
                    DiscoveryPluginSetup listener = sharedListener;
                    if (listener != null) {
                        copyOnWriteArrayList.add(listener);
                    }
                    // Connecting runs on a new thread, so connectTo returns before the device is
                    // connected.
                    Thread thread = new Thread(new DeviceConnectTask(device, 0));
                    thread.start();
                }
            }
        }
    }
}
