package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Channel data of the Roku session: the channel list of the last request and the icons received
 * over the ECP-2 WebSocket (query-icon replies).
 */
public class ChannelCache {
    public static final java.util.ArrayList channels = new java.util.ArrayList();
    public static final java.util.ArrayList<ChannelIcon> icons = new java.util.ArrayList<>();
}
