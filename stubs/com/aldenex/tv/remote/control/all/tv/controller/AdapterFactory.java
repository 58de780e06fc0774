package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Vungle SDK internal AdapterFactory: only the members the merged classes call; does nothing. */
public class AdapterFactory {
    public android.content.Context ctx;
    public Object getOrBuild(Class p0) { return null; }
}
