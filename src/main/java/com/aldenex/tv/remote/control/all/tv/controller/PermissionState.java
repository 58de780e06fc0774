package com.aldenex.tv.remote.control.all.tv.controller;

/** Whether the app's system settings page was opened to grant a denied permission. */
public class PermissionState {
    public static boolean settingsOpened;
}
