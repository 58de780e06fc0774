package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class VideoProxyServer extends com.aldenex.tv.remote.control.all.tv.controller.DiskCache {
    public Runnable cleanupTask;
    public android.os.Handler handler;
    public java.lang.Object maxCacheSize;
    public VideoProxyServer(java.io.File p0) throws java.io.IOException { }
}
