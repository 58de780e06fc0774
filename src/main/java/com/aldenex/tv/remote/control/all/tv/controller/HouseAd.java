package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * One of the app's own ads (from the "config_json" preference): texts, icon and media urls, the
 * store link (clickUrl, with utm parameters) and whether it points to Google Play.
 */
public final class HouseAd {
    public AdText description;
    public boolean isGPApp;
    public String adMediaUrl;
    public String clickUrl;
    public String iconUrl;
    public String utm;
    public boolean enc;
}
