package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Vungle SDK internal TrackedViewInfo: only the members the merged classes call; does nothing. */
public class TrackedViewInfo {
    public int getMinViewablePercent() { return 0; }
    public ViewVisibilityListener getImpressionListener() { return null; }
}
