package com.aldenex.tv.remote.control.all.tv.controller;

/*
 * Stand-in for an R8-merged holder of two shared defaults whose lazies (ServiceFactory.primaryHolder
 * and secondaryHolder) nothing in the app evaluates; what they stood for is not known, so they are
 * two plain shared objects.
 */
public final class DefaultHolder {
    public static final Object PRIMARY = new Object();
    public static final Object SECONDARY = new Object();

    private DefaultHolder() {
    }
}
