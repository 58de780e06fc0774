package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class EventStore {
    public com.aldenex.tv.remote.control.all.tv.controller.StoreConfig config;
    public java.util.ArrayList loadEvents(android.database.sqlite.SQLiteDatabase p0, com.aldenex.tv.remote.control.all.tv.controller.EventContext p1, int p2) { return null; }
    public static java.lang.Object toIdList(java.lang.Iterable p0) { return null; }
    public android.database.sqlite.SQLiteDatabase getDatabase() { return null; }
    public java.lang.Object recordDroppedEvent(long p0, com.aldenex.tv.remote.control.all.tv.controller.DropReason p1, java.lang.String p2) { return null; }
}
