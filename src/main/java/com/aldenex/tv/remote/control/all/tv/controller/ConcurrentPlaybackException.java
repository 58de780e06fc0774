package com.aldenex.tv.remote.control.all.tv.controller;

/** Thrown when concurrent playback is not supported. */
public final class ConcurrentPlaybackException extends AdException {
    /** Creates a ConcurrentPlaybackException. */
    public ConcurrentPlaybackException() {
        // Has a fixed code and message and carries no cause.
        super(ErrorCode2.CONCURRENT_PLAYBACK_UNSUPPORTED, "Concurrent playback not supported", null);
    }
}
