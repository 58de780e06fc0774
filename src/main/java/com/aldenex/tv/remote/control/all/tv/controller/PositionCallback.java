package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Receives a playback position or duration in milliseconds (a Long).
 */
public interface PositionCallback extends LoadCallback {
}
