package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Permissions that are not requested through the runtime permission dialog but through their own
 * settings screens (or only under conditions).
 */
public final class PermissionSets {
    public static final Set<String> SPECIAL_PERMISSIONS = new HashSet<>(Arrays.asList(
            "android.permission.ACCESS_BACKGROUND_LOCATION",
            "android.permission.SYSTEM_ALERT_WINDOW",
            "android.permission.WRITE_SETTINGS",
            "android.permission.MANAGE_EXTERNAL_STORAGE",
            "android.permission.REQUEST_INSTALL_PACKAGES",
            "android.permission.POST_NOTIFICATIONS",
            "android.permission.BODY_SENSORS_BACKGROUND"));

    private PermissionSets() {
    }
}
