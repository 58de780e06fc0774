/*
 * Mutable holder that pairs an AppLaunchRequest config with an enabled flag.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class PlaybackState {
    public AppLaunchRequest config;
    public boolean enabled;
}
