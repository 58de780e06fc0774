package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Playback control of media cast to a TV (play, pause, seek, position, play state), under the name
 * the casting screens and ConnectionManager use.
 */
public interface MediaControl extends Capability {
    /**
     * Twelve fixed capability names, all under MediaControl, kept in declared order.
     */
    public static final String[] COMMAND_NAMES = {"MediaControl.Play", "MediaControl.Pause", "MediaControl.Stop", "MediaControl.Rewind", "MediaControl.FastForward", "MediaControl.Seek", "MediaControl.Previous", "MediaControl.Next", "MediaControl.Duration", "MediaControl.PlayState", "MediaControl.PlayState.Subscribe", "MediaControl.Position"};

    void getPlayState(PlayStateCallback playStateCallback);

    void getPosition(PositionCallback positionCallback);

    void pause(LoadCallback loadCallback);

    void play(LoadCallback loadCallback);

    void seek(long position, LoadCallback loadCallback);
}
