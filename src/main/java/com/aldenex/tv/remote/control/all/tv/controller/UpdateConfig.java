package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;

/**
 * The app-update rule parsed from the "update" config (DispatchRunnable kind 26): whether it is on,
 * forced, shown on every screen (then limited by maxDisplayCount, -1 = no cap) or only on a
 * launcher start, the versions it applies to, where the update is found and its localized texts
 * (UpdateDescription).
 */
public final class UpdateConfig {
    public Boolean enabled;
    public Boolean isForce;
    public Boolean isEveryWhere;
    public int maxDisplayCount;
    public Boolean isEncode;
    public String versionName;
    public Integer versionCode;
    public String versionNames;
    public String versionCodes;
    public String type;
    public String packageName;
    public String utm;
    public String webUrl;
    public ArrayList descList;
}
