package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class RecordBuilder {
    public java.lang.Object items;
    public java.lang.Object label;
    public java.lang.Object summary;
    public java.lang.Object window;
    public RecordBuilder(int p0) { }
}
