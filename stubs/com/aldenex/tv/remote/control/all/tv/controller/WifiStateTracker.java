package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class WifiStateTracker {
    public boolean connected;
    public java.lang.Object listeners;
    public java.lang.Object lock;
    public com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener notifier;
    public boolean computeState() { return this.connected; }
}
