package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.File;

/**
 * What a brand-archive download (RemoteKeyUtilsKt.loadRemoteArchive, MultiRoleHolder kind 6) needs
 * once the file is saved: the folder the archive unpacks into (its parent receives the archive's
 * top folder) and the listener that gets the unpacked key files.
 */
public final class DownloadResultHandler {
    public final int kind;
    public final File targetFile;
    public final ArchiveListener listener;

    public DownloadResultHandler(int kind, File targetFile, ArchiveListener listener) {
        this.kind = kind;
        this.targetFile = targetFile;
        this.listener = listener;
    }
}
