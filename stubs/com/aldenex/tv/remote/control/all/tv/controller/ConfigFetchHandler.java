package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class ConfigFetchHandler {
    public com.aldenex.tv.remote.control.all.tv.controller.ConfigMetadata metadata;
    public java.lang.Object fetchWithMinInterval(com.google.android.gms.tasks.Task p0, long p1, java.util.HashMap p2) { return null; }
}
