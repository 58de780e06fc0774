package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One UpnpXmlParser for the whole process, created when this class loads (ServiceFactory 13 and 24,
 * sharedLockFactory, hand it out: UpnpXmlParser.sharedLock).
 */
public abstract class SharedHolder {
    public static final UpnpXmlParser instance = new UpnpXmlParser();
    public static final UpnpXmlParser INSTANCE = instance;

    /*
     * Static holders shared process-wide. The reference starts empty and the instance null.
     */
    public static final AtomicReference pendingRef = new AtomicReference<>();
    public static volatile Object sharedInstance;
}
