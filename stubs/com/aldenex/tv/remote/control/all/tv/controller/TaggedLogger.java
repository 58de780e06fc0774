package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Play services SDK internal TaggedLogger: only the members the merged classes call; does nothing. */
public class TaggedLogger {
    public final String tag;
    public TaggedLogger(String p0) { tag = p0; }
}
