package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;

/**
 * A group of ad slots with a timeout: entries holds the slots (ActionItem), timeoutMs the time a
 * load may take. The same list is also reachable as cache and items.
 */
public abstract class TimeoutPolicy implements AdSettings, AdPolicy {
    public final ArrayList entries = new ArrayList();
    public final ArrayList cache = entries;
    public final ArrayList items = entries;
    public long timeoutMs;
    /** How long a shown ad stays before a fresh one is loaded for its container. */
    public long refreshInterval = 60000L;
}
