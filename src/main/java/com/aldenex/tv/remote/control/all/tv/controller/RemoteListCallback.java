package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;

/**
 * Result of loading a brand's IR code files (RemoteDataLoader): onStart when a download begins,
 * onSuccess with the paths of the brand's code files, onFailure when there are none.
 */
public interface RemoteListCallback {
    void onStart();

    void onSuccess(List<String> filePathList);

    void onFailure();
}
