package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A TV service whose requests report back whether they succeeded, and whose media status answer
 * carries a "playState" text.
 */
public class RemoteTvService {
    public boolean requestSucceeded;

    public void onRequestFailed() {
        this.requestSucceeded = false;
    }

    /** Maps a playState text ("playing", "paused", "buffering", "idle", "finished"...) to a play state. */
    public static ConnectPlayState parsePlayState(String playState) {
        if (playState == null) {
            return ConnectPlayState.Unknown;
        }
        switch (playState.toLowerCase(java.util.Locale.ROOT)) {
            case "playing":
                return ConnectPlayState.Playing;
            case "paused":
                return ConnectPlayState.Paused;
            case "buffering":
                return ConnectPlayState.Buffering;
            case "idle":
                return ConnectPlayState.Idle;
            case "finished":
            case "stopped":
                return ConnectPlayState.Finished;
            default:
                return ConnectPlayState.Unknown;
        }
    }
}
