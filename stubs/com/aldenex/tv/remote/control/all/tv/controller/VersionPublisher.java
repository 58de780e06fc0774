package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class VersionPublisher {
    public VersionPublisher(java.util.Set p0, com.aldenex.tv.remote.control.all.tv.controller.CallbackAdapter p1) { }
}
