/*
 * Prioritized runnable that, when run, asks the DownloadManager to launch the stored request with
 * its listener. getPriority reads the request's priority on every call rather than caching it.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class LaunchRequestTask extends PriorityRunnable {
    final DownloadManager manager;
    final DownloadRequest downloadRequest;
    final DownloadListener downloadListener;

    public LaunchRequestTask(DownloadManager manager, DownloadRequest downloadRequest, DownloadListener downloadListener) {
        this.manager = manager;
        this.downloadRequest = downloadRequest;
        this.downloadListener = downloadListener;
    }

    @Override
    public final int getPriority() {
        return this.downloadRequest.getPriority_2();
    }

    @Override
    public final void run() {
        this.manager.launchRequest(this.downloadRequest, this.downloadListener);
    }
}
