/*
 * Contract for a video player. Callers load a VideoSource, control playback, query position,
 * buffering and state, register callbacks, attach the player to an AdContainerView and read its
 * PlayerConfig, and isValid lets a source be checked before setDataSource.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface RemoteCallbacks {
    boolean isPlaying();

    boolean isPrepared();

    long getDuration();

    void setLooping(boolean looping);

    void start();

    void seekTo(long position);

    void setDataSource(VideoSource source);

    void setMuted(boolean muted);

    void pause();

    void setStartPosition(long position);

    void addCallback(PlayerCallback callback);

    void removeCallback(PlayerStateCallback callback);

    void registerWithAdContainer(AdContainerView container);

    void setPlayWhenReady(boolean playWhenReady);

    /**
     * This overload of setPlayWhenReady passes an int reason along with the flag.
     */
    void setPlayWhenReady(boolean playWhenReady, int reason);

    boolean isValid(VideoSource source);

    PlaybackItem next();

    long getCurrentPosition();

    long getBufferedPosition();

    boolean isCompleted();

    boolean isReleased();

    void stop();

    void setKeepScreenOn(boolean keepScreenOn);

    int getPlayerState();

    boolean isMuted();

    long getStartOffset();

    void release();

    void setProgressInterval(long interval);

    void setAutoPlay(boolean autoPlay);

    int getBufferPercentage();

    PlayerConfig getConfig();
}
