package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.HashMap;

/**
 * The sessions created so far, by session key.
 */
public final class SessionRegistry {
    public static final HashMap sessions = new HashMap();

    private SessionRegistry() {
    }
}
