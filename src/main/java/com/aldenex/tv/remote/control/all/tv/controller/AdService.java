/*
 * Runs house-ad fetch tasks one at a time, in the order they were submitted, on a single
 * background thread held by a lazily created singleton.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background thread of the house-ad fetch.
 */
public final class AdService {
    private static AdService instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private AdService() {
    }

    /**
     * Synchronized so that two first callers on different threads cannot each create an executor.
     */
    public static synchronized AdService getInstance() {
        if (instance == null) {
            instance = new AdService();
        }
        return instance;
    }

    public void submit(Runnable task) {
        executor.execute(task);
    }
}
