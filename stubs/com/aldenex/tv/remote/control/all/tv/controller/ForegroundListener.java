package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Firebase SDK internal ForegroundListener: only the members the merged classes call; does nothing. */
public class ForegroundListener implements com.google.android.gms.common.api.internal.BackgroundDetector.BackgroundStateChangeListener {
    public final AppForegroundTracker tracker;
    public ForegroundListener(AppForegroundTracker p0) { tracker = p0; }
    @Override public void onBackgroundStateChanged(boolean p0) {  }
}
