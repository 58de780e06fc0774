package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;

/**
 * Collects the IR code files of an unpacked brand folder (kind 0): the absolute path of every file
 * listed is added to the list; folders are skipped. It accepts nothing itself, so listFiles
 * returns an empty array and the list is the result.
 */
public final class FileCollector implements FileFilter {
    public final ArrayList files;
    public final int kind;

    public FileCollector(ArrayList files, int kind) {
        this.files = files;
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        if (file != null && file.isFile()) {
            files.add(file.getAbsolutePath());
        }
        return false;
    }
}
