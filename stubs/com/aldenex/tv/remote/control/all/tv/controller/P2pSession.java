package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class P2pSession {
    public com.aldenex.tv.remote.control.all.tv.controller.ResultCallback connectCallback;
    public java.lang.Object connecting;
    public java.lang.Object pendingRequest;
    public java.util.Map pendingRequests;
    public String getPeerId() { return null; }
    public static java.lang.Object dispatchMedia(org.json.JSONObject p0) { return null; }
}
