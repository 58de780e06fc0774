package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * EventBus event with the position (ms, -1 when unknown) and/or play state reported by a
 * Connect SDK media player. Either part may be missing (state null, position -1).
 */
public final class ConnectSdkPlayInfo {
    public final long position;
    public final ConnectPlayState state;

    public ConnectSdkPlayInfo(long position, ConnectPlayState state) {
        this.position = position;
        this.state = state;
    }
}
