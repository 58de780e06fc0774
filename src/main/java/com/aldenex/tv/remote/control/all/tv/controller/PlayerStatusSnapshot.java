/*
 * Immutable pair of a Fling media player state and a playback position. Note that the constructor
 * takes the position first.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.amazon.whisperplay.fling.media.service.MediaPlayerStatus;

public final class PlayerStatusSnapshot {
    public final MediaPlayerStatus.MediaState state;

    public final long position;

    public PlayerStatusSnapshot(long position, MediaPlayerStatus.MediaState mediaState) {
        this.position = position;
        this.state = mediaState;
    }
}
