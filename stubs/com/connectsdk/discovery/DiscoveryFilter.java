// Replacement for the Connect SDK (com.connectsdk): which service id a discovered SSDP/mDNS type stands for.
package com.connectsdk.discovery;

public class DiscoveryFilter {
    String serviceId;
    String serviceFilter;

    public DiscoveryFilter(String serviceId, String serviceFilter) {
        this.serviceId = serviceId;
        this.serviceFilter = serviceFilter;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceFilter() {
        return serviceFilter;
    }
}
