/*
 * Exposes an object's integer count and state, along with six boolean status queries.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface StatusProvider {
    int getCount();

    boolean isActive();

    boolean isEnabled();

    boolean isFinished();

    int getState();

    boolean isLoaded();

    boolean isReady();

    boolean isVisible();
}
