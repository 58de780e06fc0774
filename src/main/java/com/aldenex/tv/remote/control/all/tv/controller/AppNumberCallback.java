package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Receives a count of apps (an Integer) reported by a Netcast TV.
 */
public interface AppNumberCallback extends LoadCallback {
}
