/*
 * Stand-in for the Amazon Fling (whisperplay) SDK: a media player on a Fire TV found by
 * DiscoveryController. Only the members the app calls. The SDK is not served by any registry;
 * with this stand-in no Fire TV player is ever discovered, so no instance is made by the SDK.
 */
package com.amazon.whisperplay.fling.media.controller;

import com.amazon.whisperplay.fling.media.service.CustomMediaPlayer;

import java.util.Map;

public interface RemoteMediaPlayer {
    String getName();

    /**
     * Route description of the device; "inet" maps to its address record (e.g. {"ipv4": ...}).
     */
    Map getDeviceRouter();

    void setMediaSource(String source, String metadata, boolean autoPlay, boolean playInBackground);

    void play();

    void pause();

    void stop();

    void seek(CustomMediaPlayer.PlayerSeekMode mode, long positionMs);
}
