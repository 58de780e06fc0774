package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class FileDownloader {
    public static void download(java.io.File p0, com.aldenex.tv.remote.control.all.tv.controller.FileDownloader p1, com.aldenex.tv.remote.control.all.tv.controller.DownloadRequest p2, com.aldenex.tv.remote.control.all.tv.controller.DownloadCallback p3) {  }
}
