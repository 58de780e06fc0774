package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class EventContext {
    public String backendName;
    public java.lang.Object extras;
    public java.lang.Object priority;
    public EventContext(java.lang.String p0, java.lang.Object p1, com.aldenex.tv.remote.control.all.tv.controller.EventPriority p2) { }
}
