/*
 * Creates one MultiCallbackHandler when the class loads and calls initialize on it before
 * publishing it as instance.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.HashMap;

public abstract class SharedRegistry {
    public static final MultiCallbackHandler instance;

    static {
        MultiCallbackHandler handler = new MultiCallbackHandler();
        new HashMap<>();
        handler.initialize();
        instance = handler;
    }
}
