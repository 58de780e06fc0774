package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class HeaderEntry {
    public String name;
    public String value;
    public HeaderEntry(java.lang.String p0, java.lang.String p1) { }
}
