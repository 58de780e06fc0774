package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Playback control of media cast to a TV (play, pause, seek, position, play state): the uI
 * capability under the name the casting screens and ConnectionManager use.
 */
public interface MediaControl extends uI {
}
