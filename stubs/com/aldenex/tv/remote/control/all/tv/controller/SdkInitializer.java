package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class SdkInitializer {
    public static com.aldenex.tv.remote.control.all.tv.controller.SdkInitializer getInstance() { return null; }
    public boolean isInitialized() { return false; }
    public void addPendingAction(Runnable p0) {  }
    public void runAfterInit(Runnable p0) {  }
}
