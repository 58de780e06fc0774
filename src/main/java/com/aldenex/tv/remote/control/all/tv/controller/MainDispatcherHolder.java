package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Holds the dispatcher used for delays: the main dispatcher when the
 * "kotlinx.coroutines.main.delay" property is true and it can schedule delays,
 * otherwise the fallback executor.
 */
public abstract class MainDispatcherHolder {

    public static final DelayScheduler MAIN_DISPATCHER;

    static {
        int a = InitMarker.value;
        boolean delay;
        try {
            String prop = System.getProperty("kotlinx.coroutines.main.delay");
            // Only a present property that parses as true turns this on; a SecurityException while
            // reading counts as false.
            delay = (prop != null) && Boolean.parseBoolean(prop);
        } catch (SecurityException e) {
            delay = false;
        }

        DelayScheduler mainDispatcher;
        if (delay) {
            DefaultDispatcher ignored = DispatcherRegistry.defaultDispatcher;
            MainDispatcher mainImpl = MainDispatcherSource.dispatcher;
            MainDispatcher immediate = mainImpl.immediate;

            // Use the main dispatcher only if it can also schedule delays
            if (mainImpl instanceof DelayScheduler) {
                mainDispatcher = (DelayScheduler) mainImpl;
            } else {
                // A main dispatcher that cannot schedule delays is treated the same as the
                // property being off.
                mainDispatcher = FallbackExecutor.INSTANCE;
            }
        } else {
            mainDispatcher = FallbackExecutor.INSTANCE;
        }
        // Assigned once during class initialization, so every reader sees the same scheduler.
        MAIN_DISPATCHER = mainDispatcher;
    }
}
