package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * What a successful cast start hands back: the launch session of the media (callback), whose
 * close() stops it. kind 0 marks a session of a DLNA renderer.
 */
public class MediaSession {
    public final SessionCallback callback;
    public final int kind;

    public MediaSession(SessionCallback callback) {
        this(callback, -1);
    }

    public MediaSession(SessionCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
