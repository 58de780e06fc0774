package com.aldenex.tv.remote.control.all.tv.controller;

/*
 * Stand-in for an R8-merged singleton source whose lazy (ServiceFactory.sourceValue) nothing in the
 * app evaluates; which object it stood for is not known, so it hands out one plain shared object.
 */
public final class ValueSource {
    private static final Object VALUE = new Object();

    private ValueSource() {
    }

    public static Object get() {
        return VALUE;
    }
}
