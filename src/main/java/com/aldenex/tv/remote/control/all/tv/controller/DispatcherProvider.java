/*
 * Static holder of DefaultDispatcher.DEFAULT whose private constructor keeps it from being
 * instantiated.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Holds the background (Dispatchers.Default) dispatcher.
 */
public final class DispatcherProvider {
    public static final DefaultDispatcher defaultDispatcher = DefaultDispatcher.DEFAULT;

    private DispatcherProvider() {
    }
}
