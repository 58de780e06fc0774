/*
 * Holds a switch lookup table that maps MediaPlayerStatus.MediaState ordinals to case numbers.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.amazon.whisperplay.fling.media.service.MediaPlayerStatus;

public abstract class MediaStateMapping {
    public static final int[] $SwitchMap$com$universal$tv$remote$control$all$tv$controller$sI;

    static {
        // Ordinal lookup tables for switch statements; only the media state table is stored.
        int[] playbackStates = new int[ConnectPlayState.values().length];
        try {
            playbackStates[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            playbackStates[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        // Slots default to 0, so ReadyToPlay maps to 1, Playing to 2, and every other state to 0,
        // the switch's default branch.
        int[] mediaStates = new int[MediaPlayerStatus.MediaState.values().length];
        // NoSuchFieldError is caught so that a runtime enum lacking a constant leaves its slot at
        // 0 instead of failing class initialization.
        try {
            mediaStates[MediaPlayerStatus.MediaState.ReadyToPlay.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mediaStates[MediaPlayerStatus.MediaState.Playing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$universal$tv$remote$control$all$tv$controller$sI = mediaStates;
    }
}
