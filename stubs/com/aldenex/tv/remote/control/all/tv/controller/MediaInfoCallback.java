package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class MediaInfoCallback {
    public java.lang.Object onFailed(java.lang.String p0) { return null; }
    public void onMediaInfo(java.lang.Object p0) {  }
}
