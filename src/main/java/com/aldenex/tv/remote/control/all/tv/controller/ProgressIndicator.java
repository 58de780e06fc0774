package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The page-load progress indicator of the in-app browser, as the web view setup and the chrome
 * client drive it.
 */
public interface ProgressIndicator {
    void show();

    void hide();

    void reset();

    void setProgress(int progress);
}
