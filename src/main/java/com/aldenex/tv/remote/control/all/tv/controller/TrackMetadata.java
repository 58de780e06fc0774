package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Metadata of the track a DLNA renderer plays.
 */
public final class TrackMetadata {
    public String title;
    public String mimeType = "";
}
