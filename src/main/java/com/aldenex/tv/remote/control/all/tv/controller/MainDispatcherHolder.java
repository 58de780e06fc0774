package com.aldenex.tv.remote.control.all.tv.controller;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Holds the dispatcher used for delays: the main dispatcher when the
 * "kotlinx.coroutines.main.delay" property is true and it can schedule delays,
 * otherwise the fallback executor.
 */
public abstract class MainDispatcherHolder {

    public static final Delay MAIN_DISPATCHER;

    /** The main-thread dispatcher (kotlinx.coroutines Dispatchers.Main). */
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    static {
        boolean delay;
        try {
            String prop = System.getProperty("kotlinx.coroutines.main.delay");
            // Only a present property that parses as true turns this on; a SecurityException while
            // reading counts as false.
            delay = (prop != null) && Boolean.parseBoolean(prop);
        } catch (SecurityException e) {
            delay = false;
        }

        Delay mainDispatcher;
        if (delay) {
            DefaultDispatcher ignored = DefaultDispatcher.DEFAULT;
            MainCoroutineDispatcher mainImpl = MainDispatcherLoader.dispatcher;
            MainCoroutineDispatcher immediate = mainImpl.getImmediate();

            // Use the main dispatcher only if it can also schedule delays
            if (mainImpl instanceof Delay) {
                mainDispatcher = (Delay) mainImpl;
            } else {
                // A main dispatcher that cannot schedule delays is treated the same as the
                // property being off.
                mainDispatcher = DefaultExecutor.INSTANCE;
            }
        } else {
            mainDispatcher = DefaultExecutor.INSTANCE;
        }
        // Assigned once during class initialization, so every reader sees the same scheduler.
        MAIN_DISPATCHER = mainDispatcher;
    }
}
