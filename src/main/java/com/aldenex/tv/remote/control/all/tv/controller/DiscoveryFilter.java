package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Which discovery answers stand for a service: its id and the SSDP search target or mDNS type
 * that finds it.
 */
public class DiscoveryFilter {
    public final String serviceId;
    public final String serviceFilter;

    public DiscoveryFilter(String serviceId, String serviceFilter) {
        this.serviceId = serviceId;
        this.serviceFilter = serviceFilter;
    }
}
