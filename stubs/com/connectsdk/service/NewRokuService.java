// Replacement for the Connect SDK (com.connectsdk), in the form the app's own discovery code calls: the Roku service the app
// searches for (SSDP "roku:ecp"). It speaks the same External Control Protocol as RokuService. Only the members the app calls.
package com.connectsdk.service;

import com.aldenex.tv.remote.control.all.tv.controller.DeviceInfo;
import com.aldenex.tv.remote.control.all.tv.controller.DiscoveryFilter;
import com.aldenex.tv.remote.control.all.tv.controller.JsonMessage;

public class NewRokuService extends RokuService {
    public NewRokuService(DeviceInfo serviceDescription, JsonMessage serviceConfig) {
        super(serviceDescription, serviceConfig);
    }

    public static DiscoveryFilter discoveryFilter() {
        return RokuService.discoveryFilter();
    }

    /** A task the app posts for this service; it has nothing left to do here. */
    public static void c() {
    }
}
