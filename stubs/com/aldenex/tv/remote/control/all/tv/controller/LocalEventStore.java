package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class LocalEventStore {
    public com.aldenex.tv.remote.control.all.tv.controller.RealtimeConnection.Clock clock;
    public com.aldenex.tv.remote.control.all.tv.controller.StoreConfig config;
    public android.database.sqlite.SQLiteDatabase getDatabase() { return null; }
    public static java.lang.Object applyToCursor(android.database.Cursor p0, Object p1) { return null; }
    public void recordDroppedEvents(int p0, com.aldenex.tv.remote.control.all.tv.controller.DropReason p1, java.lang.String p2) {  }
}
