package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A hook run when the app goes to the foreground or background (BaseApplication). kind selects
 * what target is: 0 the AppOpenAdManager, 1 the update dialog helper.
 */
public class LifecycleHook {
    public final int kind;
    public final Object target;

    public LifecycleHook(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
