package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public enum ConfigMetadata {
    NO_BACKOFF;
    public java.lang.Object lock;
    public android.content.SharedPreferences prefs;
    public void markThrottled() {  }
    public void markFailed() {  }
    public void setRealtimeBackoff(int p0, com.aldenex.tv.remote.control.all.tv.controller.ConfigMetadata p1) {  }
}
