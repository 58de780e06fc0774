package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Listener of an app-open ad load (the loaded ad or the failure arrive through AdLoadListener).
 */
public class AppOpenLoadListener extends LoadListener {
    public AppOpenLoadListener() {
        super();
    }
}
