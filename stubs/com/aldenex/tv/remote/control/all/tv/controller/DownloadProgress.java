package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Vungle SDK internal DownloadProgress: only the members the merged classes call; does nothing. */
public class DownloadProgress {
    private int status;
    private int progressPercent;
    private long timestampDownloadStart;
    private long sizeBytes;
    private long startBytes;
    public int getStatus() { return status; }
    public void setStatus(int p0) { status = p0; }
    public int getProgressPercent() { return progressPercent; }
    public void setProgressPercent(int p0) { progressPercent = p0; }
    public long getTimestampDownloadStart() { return timestampDownloadStart; }
    public void setTimestampDownloadStart(long p0) { timestampDownloadStart = p0; }
    public long getSizeBytes() { return sizeBytes; }
    public void setSizeBytes(long p0) { sizeBytes = p0; }
    public long getStartBytes() { return startBytes; }
    public void setStartBytes(long p0) { startBytes = p0; }
}
