package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Static holders shared process-wide. The reference starts empty and the instance null.
 */
public abstract class SharedHolder {
    public static final AtomicReference pendingRef = new AtomicReference<>();
    public static volatile SharedInstance sharedInstance;
}
