package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Receives the ConnectPlayState of the media on the TV.
 */
public interface PlayStateCallback extends LoadCallback {
}
