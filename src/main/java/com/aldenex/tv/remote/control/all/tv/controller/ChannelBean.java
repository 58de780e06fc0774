package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * One installed Roku channel from query/apps, as RokuWifiRemoteActivity lists it; iconUrl is its
 * query/icon address.
 */
public final class ChannelBean extends AppLaunchRequest {
    public ChannelBean(String id, String name, String iconUrl) {
        this.id = id;
        this.appId = id;
        this.name = name;
        this.iconUrl = iconUrl;
    }
}
