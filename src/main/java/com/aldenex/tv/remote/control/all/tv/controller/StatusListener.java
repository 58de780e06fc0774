package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Receives the result of a cast web app join; errors of the session request end here.
 */
public interface StatusListener extends LoadCallback {
}
