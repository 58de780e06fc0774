package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Marker of a TV service capability (media player, media control, volume, remote keys...): a
 * device is asked for one with getCapability(X.class).
 */
public interface Capability {
}
