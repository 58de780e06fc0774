/*
 * Application exception for playback errors, built from a message with or without an underlying
 * cause.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public class PlaybackException extends AppException {
    public PlaybackException(String str) {
        super(str);
    }

    public PlaybackException(String str, Throwable th) {
        super(str, th);
    }
}
