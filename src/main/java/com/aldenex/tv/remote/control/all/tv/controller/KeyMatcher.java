package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Picks, among the key names of an IR code file, the ones that stand for one remote button
 * (getKeyName); match fills matches (key name -> the keyword it matched).
 */
public abstract class KeyMatcher {
    public Object result;
    public HashMap matches = new HashMap();

    public abstract String getKeyName();

    public abstract KeyMatcher applyFilter(ArrayList keys);

    public final String keyName() {
        return getKeyName();
    }

    public final void match(ArrayList keys) {
        applyFilter(keys);
        this.matches = this.result instanceof HashMap ? (HashMap) this.result : new HashMap();
    }
}
