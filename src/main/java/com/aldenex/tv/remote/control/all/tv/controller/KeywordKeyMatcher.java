package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;

/**
 * A button matched by keywords alone; kind names the button: 0 BACK, 1 DIR_DOWN, 2 DIR_LEFT, 3 DIR_RIGHT,
 * 4 DIR_UP (the names the IR screens read), 5 HOME, 6 INFO, 7 MENU, 8 MUTE, 9 OK, 10 POWER, 11 RECORD, 12 SOURCE, 13 STOP, 14 a number
 * key, whose name ("NUM_0" ...) is kept in keywords and whose matches are filled by the caller.
 */
public final class KeywordKeyMatcher extends KeyMatcher {
    private static final String[] NAMES = {"BACK", "DIR_DOWN", "DIR_LEFT", "DIR_RIGHT", "DIR_UP", "HOME", "INFO", "MENU", "MUTE", "OK", "POWER", "RECORD", "SOURCE", "STOP"};

    public final int kind;
    /** The keywords (String[]), or for kind 14 the key name (String). */
    public Object keywords;

    public KeywordKeyMatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public String getKeyName() {
        if (this.kind >= 0 && this.kind < NAMES.length) {
            return NAMES[this.kind];
        }
        return String.valueOf(this.keywords);
    }

    @Override
    public KeyMatcher applyFilter(ArrayList keys) {
        if (this.keywords instanceof String[]) {
            this.result = KeywordMatching.find(keys, (String[]) this.keywords);
        } else {
            this.result = this.matches;
        }
        return this;
    }
}
