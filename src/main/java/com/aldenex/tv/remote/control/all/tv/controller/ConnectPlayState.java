package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Play state of media on a Connect SDK (DLNA / webOS / Android TV) player. The screens test
 * ordinal() 2 and 4 (Playing, Buffering) for "playing", so the declaration order matters.
 */
public enum ConnectPlayState {
    Unknown,
    Idle,
    Playing,
    Paused,
    Buffering,
    Finished;

    /**
     * Maps a UPnP AVTransport CurrentTransportState value to a play state.
     */
    public static ConnectPlayState fromString(String transportState) {
        if (transportState == null) {
            return Unknown;
        }
        switch (transportState) {
            case "PLAYING":
                return Playing;
            case "PAUSED_PLAYBACK":
                return Paused;
            case "TRANSITIONING":
                return Buffering;
            case "STOPPED":
                return Finished;
            case "NO_MEDIA_PRESENT":
                return Idle;
            default:
                return Unknown;
        }
    }
}
