// Replacement for the Connect SDK (com.connectsdk), in the form the app's own discovery code calls: the Android TV remote
// protocol v2 service found over mDNS (_androidtvremote2._tcp); the app drives it through its own Android TV remote
// connection. Service id "AndroidTV2". Only the members the app calls.
package com.connectsdk.service;

import com.aldenex.tv.remote.control.all.tv.controller.DeviceInfo;
import com.aldenex.tv.remote.control.all.tv.controller.DiscoveryFilter;
import com.aldenex.tv.remote.control.all.tv.controller.JsonMessage;

public class AndroidService2 extends y {
    public static final String ID = "AndroidTV2";

    public AndroidService2(DeviceInfo serviceDescription, JsonMessage serviceConfig) {
        super(serviceDescription, serviceConfig);
    }

    public static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter(ID, "_androidtvremote2._tcp.local.");
    }
}
