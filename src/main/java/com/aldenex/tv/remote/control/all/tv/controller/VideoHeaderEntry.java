package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The HTTP header data of a cached video: key, mime type, content length, flag and extra.
 */
public final class VideoHeaderEntry {
    public final String key;
    public final String mime;
    public final long contentLength;
    public final int flag;
    public final String extra;

    public VideoHeaderEntry(String key, String mime, long contentLength, int flag, String extra) {
        this.key = key;
        this.mime = mime;
        this.contentLength = contentLength;
        this.flag = flag;
        this.extra = extra;
    }
}
