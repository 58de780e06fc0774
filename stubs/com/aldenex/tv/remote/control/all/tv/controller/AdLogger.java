package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Vungle SDK internal AdLogger: only the members the merged classes call; does nothing. */
public class AdLogger {
    public static final Companion Companion = new Companion();
    public static final class Companion { public void d(String p0, String p1) {  } }
}
