package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The connected Roku as the channel page reads it: its channels (NetworkUtils.channels), whether
 * icons are loaded from the device's query/icon URLs, and its ECP base URL.
 */
public class RokuDevice {
    public static final java.util.ArrayList<RokuChannel> apps = NetworkUtils.channels;
    public static boolean online = true;

    public static String getBaseUrl() {
        return NetworkUtils.getLocalAddress();
    }
}
