package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Playlist control (previous / next item) of a media player service.
 */
public interface PlaylistControlCapability extends Capability {
}
