package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class DownloadManager {
    public static java.lang.Object notifyResult(com.aldenex.tv.remote.control.all.tv.controller.DownloadManager p0, com.aldenex.tv.remote.control.all.tv.controller.DownloadRequest p1, com.aldenex.tv.remote.control.all.tv.controller.DownloadListener p2) { return null; }
    public void launchRequest(DownloadRequest p0, DownloadListener p1) {  }
}
