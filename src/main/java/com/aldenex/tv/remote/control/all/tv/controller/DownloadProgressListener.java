/*
 * Receives download progress as a downloaded and total pair, plus a separate completion notice.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface DownloadProgressListener {
    void onProgress(long downloaded, long total);

    void onDone();
}
