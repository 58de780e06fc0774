package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class PersistedEvent {
    public java.lang.Object context;
    public com.aldenex.tv.remote.control.all.tv.controller.EventInternal event;
    public long id;
    public PersistedEvent(long p0, java.lang.Object p1, com.aldenex.tv.remote.control.all.tv.controller.EventData p2) { }
}
