package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * An app on the TV as the remote pages list it: its id, name, Android package and the link that starts it, and whether
 * its tile is selected.
 */
public class AppInfo {
    public String id;
    public String name;
    public String packageName;
    /** What the Android TV remote sends to start the app (an app link or market://launch URI). */
    public String appLink;
    public boolean selected;

    public AppInfo() {
    }

    public AppInfo(String name, String packageName, String appLink) {
        this.name = name;
        this.packageName = packageName;
        this.appLink = appLink;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
