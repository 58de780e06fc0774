package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Vungle SDK internal ViewabilityTracker: only the members the merged classes call; does nothing. */
public class ViewabilityTracker {
    public final java.util.Map<android.view.View, TrackedViewInfo> trackedViews = new java.util.HashMap<>();
    public boolean isVisibilityScheduled;
    public boolean setViewTreeObserverSucceed;
    public ViewabilityTracker(android.content.Context p0) {  }
    public boolean isVisible(android.view.View p0, int p1) { return false; }
    public void removeView(android.view.View p0) { trackedViews.remove(p0); }
    public void scheduleVisibilityCheck() {  }
}
