package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;
import java.util.List;

/**
 * What RokuWifiRemoteActivity knows about its Roku: the device-info of the last successful query
 * (null while not reached) and the channel list.
 */
public final class RokuDeviceManager {
    public static volatile DeviceInfo deviceInfo;
    public static final List<ChannelBean> channelList = new ArrayList<>();

    private RokuDeviceManager() {
    }

    public static boolean isConnected() {
        return deviceInfo != null;
    }
}
