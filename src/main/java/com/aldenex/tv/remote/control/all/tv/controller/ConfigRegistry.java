package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The controller AdLoader2.getInstance() hands its requests to: the rewarded ad manager.
 */
public final class ConfigRegistry {
    public static final AdControllerApi current = AdManager2.getInstance();

    private ConfigRegistry() {
    }
}
