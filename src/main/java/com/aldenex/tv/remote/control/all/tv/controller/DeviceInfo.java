package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Description of a TV found on the network or queried over its control protocol: address and
 * port, and the identity fields a Roku reports in query/device-info.
 */
public class DeviceInfo {
    public String id;
    public String deviceId;
    public String deviceName;
    public String friendlyName;
    public String extraInfo;
    public String modelName;
    public String modelNumber;
    public String softwareVersion;
    public String softwareBuild;
    public String ipAddress;
    public int port;
    public boolean supportsFindRemote;
    public boolean supportsPrivateListening;
    public boolean isTv;
    public boolean isStick;
    // What discovery learned about one TV service (set by the discovery providers): the service's id and search target,
    // the maker, the UPnP device description (its URL and XML) and a DIAL Application-URL.
    public String serviceId;
    public String serviceFilter;
    public String manufacturer;
    public String locationUrl;
    public String locationXML;
    public String applicationURL;

    public DeviceInfo() {
    }
}
