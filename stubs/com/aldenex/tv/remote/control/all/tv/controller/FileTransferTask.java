package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a library/SDK internal that R8 merged into the app package; only the members the merged classes call, doing nothing harmful. */
public class FileTransferTask {
    public static void copyFile(java.io.File p0, java.io.File p1, com.aldenex.tv.remote.control.all.tv.controller.TransferListener p2, java.io.File p3) {  }
    public static void downloadToFile(com.aldenex.tv.remote.control.all.tv.controller.DownloadSource p0, com.aldenex.tv.remote.control.all.tv.controller.DownloadRequest p1, com.aldenex.tv.remote.control.all.tv.controller.TransferListener p2, java.io.File p3) {  }
}
