package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a brand's IR code files for the test pages through RemoteKeyUtilsKt.loadRemoteArchive (the
 * brand's archive is downloaded and unpacked once, then read from the extract folder) and reports
 * the file paths, sorted, to a RemoteListCallback. An archive without files counts as a failure.
 */
public final class RemoteDataLoader {
    private RemoteDataLoader() {
    }

    public static void load(String brand, final RemoteListCallback callback) {
        RemoteKeyUtilsKt.loadRemoteArchive(brand, new ArchiveListener() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onFilesReady(ArrayList files) {
                List<String> paths = new ArrayList<>();
                if (files != null) {
                    for (Object file : files) {
                        if (file != null) {
                            paths.add(file instanceof java.io.File ? ((java.io.File) file).getAbsolutePath() : file.toString());
                        }
                    }
                }
                java.util.Collections.sort(paths);
                if (paths.isEmpty()) {
                    callback.onFailure();
                } else {
                    callback.onSuccess(paths);
                }
            }
        });
    }

    public static void loadRemotes(String brand, RemoteListCallback callback) {
        load(brand, callback);
    }
}
