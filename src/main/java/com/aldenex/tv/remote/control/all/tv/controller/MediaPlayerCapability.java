package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Casting of one image or media file to a TV. A successful start hands a MediaSession to the
 * callback.
 */
public interface MediaPlayerCapability extends Capability {
    void displayImage(DisplayInfo displayInfo, MediaCallback mediaCallback);

    void displayImage(String url, String mimeType, String title, String description, String iconSrc, MediaCallback mediaCallback);

    void playMedia(DisplayInfo displayInfo, boolean shouldLoop, MediaCallback mediaCallback);

    void closeMedia(SessionCallback session, LoadCallback loadCallback);
}
