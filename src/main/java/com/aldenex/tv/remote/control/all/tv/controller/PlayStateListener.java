package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Receives the ConnectPlayState of an AirPlay playback.
 */
public interface PlayStateListener extends LoadCallback {
}
