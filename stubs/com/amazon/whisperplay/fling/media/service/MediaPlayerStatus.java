/*
 * Stand-in for the Amazon Fling (whisperplay) SDK: the playback states a Fire TV player reports.
 * Only the states the app names.
 */
package com.amazon.whisperplay.fling.media.service;

public class MediaPlayerStatus {
    public enum MediaState {
        PreparingMedia,
        ReadyToPlay,
        Playing,
        Finished
    }
}
