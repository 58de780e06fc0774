package com.aldenex.tv.remote.control.all.tv.controller;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds the IO dispatcher used by the billing repository (kotlinx.coroutines Dispatchers.IO).
 */
public final class AppDispatchers {
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private AppDispatchers() {
    }
}
