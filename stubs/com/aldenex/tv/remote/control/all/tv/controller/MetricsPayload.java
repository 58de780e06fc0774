package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for the Firebase SDK internal MetricsPayload: only the members the merged classes call; does nothing. */
public class MetricsPayload {
    public StorageMetrics storageMetrics;
}
