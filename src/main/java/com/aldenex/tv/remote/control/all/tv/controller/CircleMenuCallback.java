package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Receives the direction pad of FireTvCircleMenuView: direction 0 none, 1 up, 2 right, 3 down, 4
 * left, 5 OK.
 */
public interface CircleMenuCallback {
    void sendDpadKeyPress(int direction, boolean pressed);

    void handleDpadKeyState(int direction, boolean pressed);
}
