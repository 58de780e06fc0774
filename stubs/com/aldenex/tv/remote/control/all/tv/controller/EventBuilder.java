package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class EventBuilder {
    public Object autoMetadata;
    public Object code;
    public Object encodedPayload;
    public Object eventMillis;
    public Object transportName;
    public Object uptimeMillis;
    public com.aldenex.tv.remote.control.all.tv.controller.EventData build() { return null; }
    public void addMetadata(java.lang.Object p0, java.lang.Object p1) {  }
}
