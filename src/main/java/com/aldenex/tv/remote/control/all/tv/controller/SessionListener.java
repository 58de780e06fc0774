package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Receives the launch session (SessionCallback or a cast session) of an app started on the TV.
 */
public interface SessionListener extends LoadCallback {
}
