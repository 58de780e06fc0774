package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Firebase SDK internal DataBuilder: only the members the merged classes call; does nothing. */
public class DataBuilder {
    public final int kind;
    public long timestamp;
    public DataBuilder(int p0) { kind = p0; }
}
