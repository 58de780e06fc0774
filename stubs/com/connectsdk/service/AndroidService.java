// Replacement for the Connect SDK (com.connectsdk), in the form the app's own discovery code calls: the Android TV remote
// service found over mDNS (_androidtvremote._tcp); the app drives it through its own Android TV remote connection. Service id
// "AndroidTV". Only the members the app calls.
package com.connectsdk.service;

import com.aldenex.tv.remote.control.all.tv.controller.DeviceInfo;
import com.aldenex.tv.remote.control.all.tv.controller.DiscoveryFilter;
import com.aldenex.tv.remote.control.all.tv.controller.JsonMessage;

public class AndroidService extends y {
    public static final String ID = "AndroidTV";

    public AndroidService(DeviceInfo serviceDescription, JsonMessage serviceConfig) {
        super(serviceDescription, serviceConfig);
    }

    public static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter(ID, "_androidtvremote._tcp.local.");
    }
}
