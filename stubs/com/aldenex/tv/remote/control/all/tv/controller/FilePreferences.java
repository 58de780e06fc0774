package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/* Stand-in for a Vungle SDK internal that R8 merged into the app package: only the members the app code calls; no ads are shown. */
public class FilePreferences {
    public static final ConcurrentHashMap<String, FilePreferences> filePreferenceMap = new ConcurrentHashMap<>();

    public final Executor ioExecutor;
    public final ComponentType pathProvider;
    public final String filename;

    public FilePreferences(Executor ioExecutor, ComponentType pathProvider, String filename, Object unused) {
        this.ioExecutor = ioExecutor;
        this.pathProvider = pathProvider;
        this.filename = filename;
    }
}
