package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Vungle SDK internal TpatDispatcher: only the members the merged classes call; does nothing. */
public class TpatDispatcher {
    public static void sendRequest(TpatDispatcher p0, String p1, GenericTpatRequest p2, String p3, boolean p4) {  }
}
