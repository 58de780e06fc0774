package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Vungle SDK internal Ad: only the members the merged classes call; does nothing. */
public class Ad {
    public static final Companion Companion = new Companion();
    public Ad(android.content.Context p0, Object p1, Object p2) {  }
    public static final class Companion {  }
}
