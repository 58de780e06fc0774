package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A marker object compared by identity (AdManager.EMPTY, Sentinel.instance), and the class
 * lookup of Kotlin reflection (classOf).
 */
public final class Sentinel {
    public static final Sentinel instance = new Sentinel(0);
    public final int kind;

    public Sentinel(int kind) {
        this.kind = kind;
    }

    public static Class classOf(Class type) {
        return type;
    }
}
