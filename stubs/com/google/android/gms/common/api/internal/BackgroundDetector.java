package com.google.android.gms.common.api.internal;

/* Stand-in for the Play services SDK internal BackgroundDetector: only the members the merged classes call; does nothing. */
public class BackgroundDetector {
    private static final BackgroundDetector INSTANCE = new BackgroundDetector();
    private final java.util.ArrayList<BackgroundStateChangeListener> listeners = new java.util.ArrayList<>();
    public static void initialize(android.app.Application p0) {  }
    public static BackgroundDetector getInstance() { return INSTANCE; }
    public void addListener(BackgroundStateChangeListener p0) { synchronized (listeners) { listeners.add(p0); } }
    public interface BackgroundStateChangeListener { void onBackgroundStateChanged(boolean p0); }
}
