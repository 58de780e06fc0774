package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A LifecycleListener that also receives onDestroy.
 */
public interface Destroyable extends LifecycleListener {
    void onDestroy();
}
