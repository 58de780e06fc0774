package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.File;
import java.io.RandomAccessFile;

/**
 * Download of one byte range of a cached video file: the response body is written into output
 * (cacheFile) from startOffset on, totalLength is the end of the range, successful tells whether
 * the response was good. monitor records read and write progress.
 */
public final class RangeDownloadTask {
    public final Object lock = new Object();
    public final File cacheFile;
    public final RandomAccessFile output;
    public final long startOffset;
    public final Monitor monitor = new Monitor();
    public volatile boolean successful;
    public volatile long totalLength = -1L;
    public volatile boolean finished;

    public RangeDownloadTask(File cacheFile, RandomAccessFile output, long startOffset) {
        this.cacheFile = cacheFile;
        this.output = output;
        this.startOffset = startOffset;
    }

    /** The whole range is in the cache file: the file is closed and the task marked finished. */
    public static void finishDownload(RangeDownloadTask task) {
        synchronized (task.lock) {
            try {
                task.output.close();
            } catch (Exception ignored) {
            }
            task.finished = true;
        }
    }

    /** Progress marks of a range download (STP: bytes read, NXR: bytes written). */
    public static final class Monitor {
        public long reads;
        public long writes;

        public void STP() {
            reads++;
        }

        public void NXR() {
            writes++;
        }
    }
}
