package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Random;

/**
 * Lookup of the ECP-2 request names the Roku session sends, by the codes the callers use, and the
 * app's shared random source.
 */
public final class KeyCodeTable {
    public static final KeyCodeTable instance = new KeyCodeTable();
    public static final KeyCodeTable keyCodes = instance;
    public static final Random DEFAULT = new Random();

    /** Code 58: the installed channel list ("query-apps"). */
    public static final int QUERY_APPS = 58;

    private KeyCodeTable() {
    }

    public final String getCommand(int code) {
        switch (code) {
            case QUERY_APPS:
                return "query-apps";
            default:
                return String.valueOf(code);
        }
    }

    public final String toKeyCode(int code) {
        return getCommand(code);
    }
}
