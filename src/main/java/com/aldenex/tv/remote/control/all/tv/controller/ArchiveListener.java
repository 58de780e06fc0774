package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;

/**
 * Receives the key files of a remote archive: onStart when a download begins, onFilesReady with
 * the extracted files. Some listeners name onFilesReady showFirstItem; the two forward to each
 * other, so a listener overrides one of them.
 */
public interface ArchiveListener {
    default void onStart() {
    }

    default void onFilesReady(ArrayList files) {
        showFirstItem(files);
    }

    default void showFirstItem(ArrayList files) {
        onFilesReady(files);
    }
}
