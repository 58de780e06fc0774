package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * An ad slot of the app configuration: the placement it loads.
 */
public class ActionItem {
    public AdPlacement placement;

    public ActionItem(int kind) {
    }
}
