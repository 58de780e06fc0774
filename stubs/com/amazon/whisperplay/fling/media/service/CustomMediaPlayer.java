/*
 * Stand-in for the Amazon Fling (whisperplay) SDK: only the seek mode the app passes to
 * RemoteMediaPlayer.seek.
 */
package com.amazon.whisperplay.fling.media.service;

public interface CustomMediaPlayer {
    enum PlayerSeekMode {
        Absolute,
        Relative
    }
}
