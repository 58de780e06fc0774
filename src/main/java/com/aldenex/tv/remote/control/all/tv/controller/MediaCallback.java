package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Result of a cast start (displayImage / playMedia): a MediaSession on success.
 */
public interface MediaCallback extends LoadCallback {
}
