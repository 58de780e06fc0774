package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The splash screen's flow: set up the ads that may run during the splash, then count down to the
 * home screen.
 */
public interface ScreenHandler {
    void startSplashFlow();
}
