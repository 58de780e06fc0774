package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.Callable;

/**
 * The load task of a file store (kind 0): nothing is kept in this build, so it loads null.
 */
public final class FileDeleterCallable implements Callable {
    public final FileDeleter fileDeleter;
    public final int kind;

    public FileDeleterCallable(FileDeleter fileDeleter, int kind) {
        this.fileDeleter = fileDeleter;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
