/*
 * Static holder of coroutine dispatchers: io and dispatcher both take Dispatchers.getIO(), and
 * defaultDispatcher is DefaultDispatcher.DEFAULT.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds the coroutine dispatchers the app uses (kotlinx.coroutines Dispatchers).
 */
public final class DispatcherHolder {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    public static final DefaultDispatcher defaultDispatcher = DefaultDispatcher.DEFAULT;

    /**
     * No instances are made; callers read the static fields.
     */
    private DispatcherHolder() {
    }
}
