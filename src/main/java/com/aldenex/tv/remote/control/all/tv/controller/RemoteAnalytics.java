package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Counts Roku remote buttons, by device style (Roku TV or box).
 */
public final class RemoteAnalytics {
    private RemoteAnalytics() {
    }

    public static void logButtonClick(String button, boolean isRokuTv) {
        Analytics.logEventValue(isRokuTv ? "roku_tv_remote_btn_click" : "roku_box_remote_btn_click", button);
    }
}
