/*
 * Start, pause and clear controls plus state checks for one playback.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface Playback {
    void clear();

    boolean isCompleted();

    boolean isPaused();

    boolean isRunning();

    boolean isSameAs(Playback playback);

    boolean isStopped();

    void pause();

    void start();
}
