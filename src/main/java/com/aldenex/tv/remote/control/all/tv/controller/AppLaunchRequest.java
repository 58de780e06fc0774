package com.aldenex.tv.remote.control.all.tv.controller;

import android.graphics.Bitmap;

/**
 * An app (channel) installed on a TV, as listed and launched by the remote pages: its id (appId
 * for the services that call it so), name, and icon as a URL or as a downloaded bitmap.
 */
public class AppLaunchRequest {
    public String id;
    public String appId;
    public String name;
    public String iconUrl;
    public Bitmap icon;
    /** The value of the extra launch-point key a webOS app list was asked for. */
    public String param;

    public AppLaunchRequest() {
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
