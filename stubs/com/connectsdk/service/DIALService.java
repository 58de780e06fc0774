// Replacement for the Connect SDK (com.connectsdk), in the form the app's own discovery code calls: a DIAL server (SSDP
// "urn:dial-multiscreen-org:service:dial:1"), found on Android TVs and smart TVs; discovery keeps its Application-URL. Service
// id "DIAL". Only the members the app calls.
package com.connectsdk.service;

import com.aldenex.tv.remote.control.all.tv.controller.DeviceInfo;
import com.aldenex.tv.remote.control.all.tv.controller.DiscoveryFilter;
import com.aldenex.tv.remote.control.all.tv.controller.JsonMessage;

public class DIALService extends y {
    public static final String ID = "DIAL";

    public DIALService(DeviceInfo serviceDescription, JsonMessage serviceConfig) {
        super(serviceDescription, serviceConfig);
    }

    public static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter(ID, "urn:dial-multiscreen-org:service:dial:1");
    }
}
