package com.aldenex.tv.remote.control.all.tv.controller;

import com.hzy.lib7z.IExtractCallback;

import java.io.File;
import java.util.ArrayList;

/**
 * Follows the unpacking of a downloaded brand archive. When it is done, the key files found in the
 * target folder are handed to the download's listener on the main thread, as the already-unpacked
 * case of RemoteKeyUtilsKt.loadRemoteArchive does; a failed unpack hands an empty list (the
 * listener treats it as a failure). The archive file is then deleted unless keepArchive is set.
 */
public final class UnpackCallback implements IExtractCallback {
    public final boolean keepArchive;
    public final DownloadResultHandler request;
    public final File archive;

    public UnpackCallback(boolean keepArchive, DownloadResultHandler request, File archive) {
        this.keepArchive = keepArchive;
        this.request = request;
        this.archive = archive;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onGetFileNum(int fileNum) {
    }

    @Override
    public void onProgress(String name, long size) {
    }

    @Override
    public void onError(int errorCode, String message) {
        deliver(false);
    }

    @Override
    public void onSucceed() {
        deliver(true);
    }

    private void deliver(boolean unpacked) {
        if (!this.keepArchive && this.archive != null) {
            this.archive.delete();
        }
        ArrayList files = new ArrayList();
        File dir = this.request.targetFile;
        if (unpacked && dir != null && dir.exists()) {
            dir.listFiles(new FileCollector(files, 0));
        }
        ArchiveListener listener = this.request.listener;
        if (listener != null) {
            MainHandler.get().post(() -> listener.onFilesReady(files));
        }
    }
}
